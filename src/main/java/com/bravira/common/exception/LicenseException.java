/*
 * Subtype of the base exception with no state of its own; it passes the code and message straight
 * to the parent constructor.
 */
package com.bravira.common.exception;

public class LicenseException extends BraviraException {

	private static final long serialVersionUID = 4328751863292331779L;

	public LicenseException(int errorCode, String message) {
		super(errorCode, message);
	}

}
