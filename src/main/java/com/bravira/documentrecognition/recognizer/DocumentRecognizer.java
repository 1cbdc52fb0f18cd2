package com.bravira.documentrecognition.recognizer;

import com.bravira.documentrecognition.DocumentRecognitionException;
import com.bravira.documentrecognition.Recognizer;
import com.bravira.documentrecognition.enums.FaceDetectionMode;
import com.bravira.documentrecognition.enums.RecognizerType;

/**
 * The DocumentRecognizer can be used to detect a document in the image. It searches for the border and tries
 * to extract a document from the image. Additionally it detects the face position by default.
 * <p>To use the DocumentRecognizer it has to be initialized first.
 * There are two ways to create a Recognizer.
 * <ul><li><b>Using the constructor</b>: {@code DocumentRecognizer recognizer = new DocumentRecognizer() }</li>
 * <li><b>Using the Create-Method</b>: {@code DocumentRecognizer recognizer = createRecognizer() }</li>

 * </ul></p>
 * <p>Afterwards the {@code Process()} method compares the {@code Image} object to the recognizers
 * reference images and writes the detected result to the result.</p>
 * <p>The {@code getResult} method copies the result to the result object.</p>
 * 
 * To read the result the result object provides methods to read the data from the native result buffer.
 * 
 */
public class DocumentRecognizer extends Recognizer<DocumentRecognizerResult>  {
    
    /**
     * Initializes a DocumentRecognizer instance
     * @throws DocumentRecognitionException
     */
    public DocumentRecognizer() throws DocumentRecognitionException{
        // The type passed here selects the native recognizer; createResult below must build a
        // result of the same type, DOCUMENT.
        super(RecognizerType.DOCUMENT);
    }
    
    /**
     * Returns a fresh DOCUMENT result, matching the type given to the superclass constructor.
     */
    @Override
    public IRecognizerResult createResult() throws DocumentRecognitionException{
        return new DocumentRecognizerResult();
    }
    
    /**
     * <p>This parameter defines, how the DocSDK should search for faces inside of documents.</p>
     * @return the current face detection mode
     * @throws DocumentRecognitionException
     */
    public FaceDetectionMode getFaceDetectionMode() throws DocumentRecognitionException{
        // The native property is read back as a long and mapped through
        // FaceDetectionMode.fromInteger; the key must match the setter's.
        return FaceDetectionMode.fromInteger(getPropertyLong("FaceDetectionMode"));
    }
    
    /**
     * <p>This parameter defines, how the DocSDK should search for faces inside of documents.</p>
     * @param value the face detection mode to set
     * @throws DocumentRecognitionException
     */
    public void setFaceDetectionMode(FaceDetectionMode value) throws DocumentRecognitionException{
        // Stores the enum's numeric value under the key the getter reads. A null value throws
        // before anything is set.
        setProperty("FaceDetectionMode", value.getValue());
    }
}
