package com.bravira.documentrecognition.recognizer;

import com.bravira.documentrecognition.DocumentRecognitionException;
import com.bravira.documentrecognition.Image;
import com.bravira.documentrecognition.MRZ;
import com.bravira.documentrecognition.Recognizer;
import com.bravira.documentrecognition.Result;
import com.bravira.documentrecognition.enums.RecognizerType;
import com.bravira.documentrecognition.enums.ResultObjectID;
import com.bravira.documentrecognition.structs.DDRQuad;

/**
 * Returns the results of a mrz recognizer.
 * <p>Usually the result does not need to be freed, when the recognizer is used in JAVA.</p>
 */
public class MRZRecognizerResult extends Result implements IMRZResult {
    
    Recognizer recognizer;
    
    public MRZRecognizerResult() throws DocumentRecognitionException{
        // The type is fixed to MRZ. This class extends Result directly, so unlike the MRTD result
        // it has no face accessors.
        super(RecognizerType.MRZ);
    }

    /**
     * fetches the (optionally cropped) image from the result callback data.
     *
     * @param image the target image.
     *
     * @note the method returns either the complete input image or the input image cropped to the MRZ region.
     *       This setting can be changed via {@link MRZRecognizer::setReturnDocumentImage}.
     */
     public void getDocumentImage(Image image) throws DocumentRecognitionException{
        // Reads DOCUMENTFRONT, the same object id DocumentRecognizerResult uses for its document
        // image.
        getImage(ResultObjectID.DOCUMENTFRONT, image);
    }
    
    /**
     * retrieves the mrz properties by calling the given MRZ object.
     *
     * @param mrz the source MRZ to copy data from.
     */
    @Override
    public void getMRZ(MRZ mrz) throws DocumentRecognitionException{
        // Delegates unchanged to Result; the override exists so the class fulfils IMRZResult.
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
    public DDRQuad getMRZCoodinates() throws DocumentRecognitionException{
        // Reads the MRZ object, the same one getMrzImage reads, so the image and the coordinates
        // match.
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
