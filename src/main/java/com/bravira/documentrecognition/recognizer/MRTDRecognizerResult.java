package com.bravira.documentrecognition.recognizer;

import com.bravira.documentrecognition.DocumentRecognitionException;
import com.bravira.documentrecognition.Image;
import com.bravira.documentrecognition.MRZ;
import com.bravira.documentrecognition.enums.RecognizerType;
import com.bravira.documentrecognition.enums.ResultObjectID;
import com.bravira.documentrecognition.structs.DDRQuad;

/**
 * Returns the results of a MRTDRecognizers.<br>
 * <br>Usually the result does not need to be freed, when the recognizer is used in JAVA.</p>
 */
public class MRTDRecognizerResult extends DocumentRecognizerResult implements IMRZResult{
    
    /**
     * Uses the protected parent constructor so the result is registered as MRTD while inheriting
     * the document and face accessors.
     */
    public MRTDRecognizerResult() throws DocumentRecognitionException{
        super(RecognizerType.MRTD);
    }
    
    /**
     * retrieves the mrz properties by calling the given MRZ object.
     *
     * @param mrz the source MRZ to copy data from.
     */
    @Override
    public void getMRZ(MRZ mrz) throws DocumentRecognitionException{
        // Delegates unchanged to Result; the override exists so this class fulfils IMRZResult.
        super.getMRZ(mrz);
    }
    
    /**
     * retrieves the mrz properties by calling the returned MRZ object.
     * 
     * @return a newly created MRZ object.
     */
    @Override
    public MRZ getMRZ() throws DocumentRecognitionException{
        return super.getMRZ();
    }
    
    /**
     * Fetches the detected MRZ coordinates as a structure
     * @return structure with coordinates of the detected MRZ
     * @throws DocumentRecognitionException
     */
    @Override
    public DDRQuad getMRZCoodinates() throws DocumentRecognitionException {
        // The MRZ coordinates and getMrzImage both read the MRZ result object, so they refer to
        // the same region.
        return getCoordinates(ResultObjectID.MRZ);
    }
    
    /** Copies the detected MRZ image to the Image object.
     * @param image the image where the data should be stored in.
     * @throws DocumentRecognitionException
     */
    @Override
    public void getMrzImage(Image image) throws DocumentRecognitionException{
        getImage(ResultObjectID.MRZ, image);
    }
        
}
