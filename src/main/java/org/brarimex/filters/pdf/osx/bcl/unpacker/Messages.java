/*
 * Looks up message text by key in one resource bundle loaded once at class initialization; unknown
 * keys throw MissingResourceException.
 */
package org.brarimex.filters.pdf.osx.bcl.unpacker;

import java.util.ResourceBundle;

public class Messages {

	private static final ResourceBundle RESOURCE_BUNDLE =
		ResourceBundle.getBundle("org.brarimex.filters.pdf.osx.bcl.unpacker.messages"); //$NON-NLS-1$

	public static String getString(String key) {
		return RESOURCE_BUNDLE.getString(key);
	}
}
