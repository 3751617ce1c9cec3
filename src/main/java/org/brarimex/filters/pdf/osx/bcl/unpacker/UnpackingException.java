/*
 * Unchecked exception for resource unpacking; the two-argument constructor fills the localized
 * MESSAGE pattern with the message and cause, while the others pass their argument directly to
 * RuntimeException.
 */
package org.brarimex.filters.pdf.osx.bcl.unpacker;

public class UnpackingException extends RuntimeException {

	private static final String MESSAGE =
		Messages.getString(Messages.getString("UnpackingException.0")); //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	public UnpackingException(String message) {
		super(message);
	}

	public UnpackingException(String message, Throwable throwable) {
		super(String.format(MESSAGE, message, throwable), throwable);
	}

	public UnpackingException(Throwable throwable) {
		super(throwable);
	}

}
