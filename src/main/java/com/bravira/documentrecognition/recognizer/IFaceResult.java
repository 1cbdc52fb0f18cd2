package com.bravira.documentrecognition.recognizer;

import com.bravira.documentrecognition.DocumentRecognitionException;
import com.bravira.documentrecognition.Image;
import com.bravira.documentrecognition.structs.DDRQuad;

/**
 * Method for reading faces from the native result buffer.
 * <p>For memory management in C++ the face image, needs to be deleted after usage.</p>
 * @see Image
 */
public interface IFaceResult {
    
    /** Copies the detected face image to the Image object.
     * @param image the image where the data should be stored in.
     * @throws DocumentRecognitionException
     */
    void getFaceImage(Image image) throws DocumentRecognitionException;
    
    
    /**
     * Fetches the detected face coordinates as a structure
     * @return structure with coordinates of the detected face
     * @throws DocumentRecognitionException
     */
    DDRQuad getFaceCoordinates() throws DocumentRecognitionException;
    
}
