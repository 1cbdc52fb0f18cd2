/*
 * Subclasses turn a numeric error code into an exception in createException and store it in the
 * exception field; getException returns null until that has run.
 */
package com.bravira.common.exception;

public abstract class BraviraExceptionBuilder {

	protected BraviraException exception;
	
	public BraviraException getException() {
		return exception;
	}
	
	public abstract void createException(int errorCode);
}
