package com.bravira.documentrecognition.recognizer;

import com.bravira.documentrecognition.DocumentRecognitionException;
import com.bravira.documentrecognition.Image;
import com.bravira.documentrecognition.MRZ;
import com.bravira.documentrecognition.structs.DDRQuad;

/**
 * Reads the MRZ data from the result.
 * <p>For memory management in C++ the MRZ object must be deleted by the calling application</p>
 * @see MRZ
 */
public interface IMRZResult {
    
    /**
     * retrieves the mrz properties by calling the given MRZ object.
     * @param mrz
     */
    public void getMRZ(MRZ mrz) throws DocumentRecognitionException;
    
    /**
    * retrieves the mrz properties by calling the returned MRZ object.
    * @returns a newly created MRZ object.
    */
    public MRZ getMRZ() throws DocumentRecognitionException;
    
    /**
     * Fetches the detected MRZ coordinates as a structure
     * @return structure with coordinates of the detected MRZ
     * @throws DocumentRecognitionException
     */
    DDRQuad getMRZCoodinates() throws DocumentRecognitionException;
    
    
    /** Copies the detected MRZ image to the Image object.
     * @param image the image where the data should be stored in.
     * @throws DocumentRecognitionException
     */
    void getMrzImage(Image image) throws DocumentRecognitionException;
}
