package com.bravira.documentrecognition.recognizer;

import com.bravira.documentrecognition.DocumentRecognitionException;
import com.bravira.documentrecognition.IDocumentResult;
import com.bravira.documentrecognition.Image;
import com.bravira.documentrecognition.Result;
import com.bravira.documentrecognition.enums.RecognizerType;
import com.bravira.documentrecognition.enums.ResultObjectID;
import com.bravira.documentrecognition.structs.DDRQuad;

/**
 * Class for getting the results of the DocumentRecognizer.
 * <p>Usually the result does not need to be freed, when the recognizer is used in JAVA.</p>
 */
public class DocumentRecognizerResult extends Result implements IFaceResult, IDocumentResult {
    
    /**
     * The public constructor fixes the type to DOCUMENT; subclasses pass their own type through
     * the protected constructor.
     */
    public DocumentRecognizerResult() throws DocumentRecognitionException {
        super(RecognizerType.DOCUMENT);
    }
    
    /**
     * @param recognizerType - the type used
     * @throws DocumentRecognitionException
     */
    protected DocumentRecognizerResult(RecognizerType recognizerType) throws DocumentRecognitionException {
        // Lets subclasses such as MRTDRecognizerResult keep the document and face accessors while
        // registering a different recognizer type.
        super(recognizerType);
    }
    
    /**
     * Copies the detected document image to the Image object.
     * @param image the image where the data should be stored in.
     * @throws DocumentRecognitionException
     */
    @Override
    public void getDocumentImage(Image image) throws DocumentRecognitionException{
        // The document image and getDocumentCoordinates both read DOCUMENTFRONT, so they describe
        // the same detected object.
        getImage(ResultObjectID.DOCUMENTFRONT, image);
    }
    
    /**
     * Fetches the detected document coordinates as a structure
     * @return structure with coordinates of the detected document
     * @throws DocumentRecognitionException
     */
    @Override
    public DDRQuad getDocumentCoordinates() throws DocumentRecognitionException{
        return getCoordinates(ResultObjectID.DOCUMENTFRONT);
    }
    
    /** Copies the detected face image to the Image object.
     * @param image the image where the data should be stored in.
     * @throws DocumentRecognitionException
     */
    @Override
    public void getFaceImage(Image image) throws DocumentRecognitionException{
        // The face image and getFaceCoordinates both read the FACE object.
        getImage(ResultObjectID.FACE, image);
    }
    
    /**
     * Fetches the detected face coordinates as a structure
     * @return structure with coordinates of the detected face
     * @throws DocumentRecognitionException
     */
    @Override
    public DDRQuad getFaceCoordinates() throws DocumentRecognitionException{
        return getCoordinates(ResultObjectID.FACE);
    }
    
}
