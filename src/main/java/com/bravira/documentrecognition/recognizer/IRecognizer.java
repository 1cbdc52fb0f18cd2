package com.bravira.documentrecognition.recognizer;

import com.bravira.common.IDisposable;
import com.bravira.documentrecognition.DocumentRecognitionException;
import com.sun.jna.Pointer;

/**
 * The basis functionality of a Recognizer object.
 * <p>Recognizer must be freed before their SDK is released.</p>
 * 
 * @see Recognizer 
 */
public interface IRecognizer extends IDisposable {
    
    /**
     * Gets the result of the recognizer
     * @param result
     * @throws DocumentRecognitionException
     */
    public void getResult(IRecognizerResult result) throws DocumentRecognitionException;
    
    /**
     * Creates a recognizer result of the type of this recognizer
     * @return IRecognizerResult
     * @throws DocumentRecognitionException
     */
    IRecognizerResult createResult() throws  DocumentRecognitionException;
    
    /**
     * Handle of the native recognizer. Per the rule above, the recognizer must be disposed before
     * the SDK is released.
     */
    public Pointer getPointer();
}
