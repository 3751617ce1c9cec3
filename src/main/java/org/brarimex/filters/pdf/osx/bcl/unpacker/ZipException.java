/*
 * Unchecked exception for unzip failures; the two-argument form fills the localized MESSAGE
 * pattern with the directory and the cause's message.
 */
package org.brarimex.filters.pdf.osx.bcl.unpacker;

public class ZipException extends RuntimeException {

	private static final String MESSAGE =
		Messages.getString(Messages.getString("ZipException.0")); //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	public ZipException(String unzipDirectory, Throwable throwable) {
		super(String.format(MESSAGE, unzipDirectory, throwable.getMessage()),
			throwable);
	}

	public ZipException(Throwable throwable) {
		super(throwable);
	}
}
