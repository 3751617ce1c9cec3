/*
 * Holds a fixed version string that getVersion returns unchanged.
 */
package org.brarimex.filters3.pdf.osx;

public class Version {

	private static final String VERSION = "6.39.0";

	public static String getVersion() {
		return VERSION;
	}
}
