package com.bravira.documentrecognition.recognizer;

import com.bravira.documentrecognition.DocumentRecognitionException;
import com.bravira.documentrecognition.Image;
import com.bravira.documentrecognition.MRZ;
import com.bravira.documentrecognition.Result;
import com.bravira.documentrecognition.enums.RecognizerType;
import com.bravira.documentrecognition.enums.ResultObjectID;
import com.bravira.documentrecognition.structs.DDRQuad;

/**
 * Returns the results of a NativeRecognizer.<br>
 * <br>Usually the result does not need to be freed, when the recognizer is used in JAVA.</p>
 */
public class NativeRecognizerResult extends Result {
    public NativeRecognizerResult(RecognizerType recognizerType) throws DocumentRecognitionException{
        // The type comes from the caller, so this one class serves every RecognizerType.
        super(recognizerType);
    }
    
    /**
     * retrieves the mrz properties by calling the given MRZ object.
     *
     * @param mrz the source MRZ to copy data from.
     */
    @Override
    public void getMRZ(MRZ mrz) throws DocumentRecognitionException{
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
     * Delegates unchanged. With no fixed accessors, callers name the ResultObjectID themselves,
     * for example one listed by getResultObjectIDs.
     */
    @Override
    public void getImage(ResultObjectID resultObjectID, Image image) throws DocumentRecognitionException {
        super.getImage(resultObjectID, image);
    }
    
    @Override
    public DDRQuad getCoordinates(ResultObjectID resultObjectID) throws DocumentRecognitionException {
        // Delegates unchanged; the caller chooses which result object's quad to read.
        return super.getCoordinates(resultObjectID);
    }
    
}
