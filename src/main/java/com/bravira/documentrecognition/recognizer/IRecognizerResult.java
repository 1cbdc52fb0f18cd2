package com.bravira.documentrecognition.recognizer;

import com.bravira.common.IDisposable;
import com.bravira.documentrecognition.DocumentRecognitionException;
import com.bravira.documentrecognition.enums.ResultObjectID;
import com.sun.jna.Pointer;

/**
 * Base interface for result objects used with recognizers.
 * <p>Result objects must be freed before the SDK is released.</p>
 * 
 * @see Result 
 */
public interface  IRecognizerResult extends IDisposable {
  
  /**
   * Lists the result objects this native result actually holds.
   */
  ResultObjectID[] getResultObjectIDs() throws DocumentRecognitionException;
    
    /**
     * Lets a caller check for an object before using an accessor that reads it.
     */
    boolean hasResultObjectID(ResultObjectID id) throws DocumentRecognitionException;  
    Pointer getPointer();
}
