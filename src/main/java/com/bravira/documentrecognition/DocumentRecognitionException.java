/*
 * Exception thrown by DocumentRecognitionSdk.checkError, carrying the nonzero native error code
 * and its description.
 */
package com.bravira.documentrecognition;

import com.bravira.common.exception.BraviraException;

public class DocumentRecognitionException extends BraviraException {
    public DocumentRecognitionException(int error, String description) {
        super(error, description);
    }
}
