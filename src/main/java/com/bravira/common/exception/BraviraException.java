package com.bravira.common.exception;

/**
 * An error of a native SDK: its error code (see {@link ErrorCodes}) and its description.
 */
public class BraviraException extends Exception {

	private static final long serialVersionUID = -2870915623487436016L;

	private final int errorCode;

	public BraviraException(int errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
