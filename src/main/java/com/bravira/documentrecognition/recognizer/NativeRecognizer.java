package com.bravira.documentrecognition.recognizer;

import com.bravira.documentrecognition.DocumentRecognitionException;
import com.bravira.documentrecognition.Recognizer;
import com.bravira.documentrecognition.enums.RecognizerType;

/**
 * <p>Generic recognizer for any {@link RecognizerType}.</p>
 * <p>To get the result with the modifications the recognizer has to process the image.</p>
 */
public class NativeRecognizer extends Recognizer<NativeRecognizerResult>  {
    
    /** Initializes a generic recognizer.
     * @param type
    * @throws DocumentRecognitionException
     */
    public NativeRecognizer(RecognizerType type) throws DocumentRecognitionException{
        // Any type is accepted here, and createResult reuses it.
        super(type);
    }
    
    @Override
    public NativeRecognizerResult createResult() throws DocumentRecognitionException{
        // Built from the stored recognizerType, so the recognizer and its result always agree on
        // type.
        return new NativeRecognizerResult(recognizerType);
    }
    
    
    
}
