package com.bravira.documentrecognition.recognizer;

import com.bravira.documentrecognition.DocumentRecognitionException;
import com.bravira.documentrecognition.Recognizer;
import com.bravira.documentrecognition.enums.RecognizerType;

/**
 * MRTDRecognizer can read the MRZ of the documents. Also it can detect documents the face position by default.
 * <p>To use the MRTDRecognizer it has to be initialized first.
 * There are two ways to create a Recognizer.
 * <ul><li><b>Using the constructor</b>: {@code MRTDRecognizer recognizer = new MRTDRecognizer() }</li>
 * <li><b>Using the Create-Method</b>: {@code MRTDRecognizer recognizer = createRecognizer() }</li>

 * </ul></p>
 * <p>Afterwards the {@code Process()} method compares the {@code Image} object to the recognizers
 * reference images and writes the detected result to the result.</p>
 * <p>The {@code getResult} method copies the result to the result object.</p>
 * 
 * To read the result the result object provides methods to read the data from the native result buffer.
 * 
 */
public class MRTDRecognizer extends Recognizer<MRTDRecognizerResult>  {
    /**
     * Initializes a MRTDRecognizer instance
     */
    public MRTDRecognizer() throws DocumentRecognitionException{
        // The MRTD type pairs with MRTDRecognizerResult, which adds MRZ accessors to the document
        // and face ones.
        super(RecognizerType.MRTD);
    }
    
    /**
     * Must stay in step with the type passed to super; MRTDRecognizerResult is also built as MRTD.
     */
    @Override
    public IRecognizerResult createResult() throws DocumentRecognitionException{
        return new MRTDRecognizerResult();
    }
}
