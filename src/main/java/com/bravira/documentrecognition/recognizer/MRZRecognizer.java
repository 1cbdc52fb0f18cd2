package com.bravira.documentrecognition.recognizer;

import com.bravira.documentrecognition.DocumentRecognitionException;
import com.bravira.documentrecognition.Recognizer;
import com.bravira.documentrecognition.enums.RecognizerType;

/**
 * <p>The MRZRecognizer is optimized to detect the MRZ on travel documents. It can also return
 * the image without the MRZ and the isolated MRZ.</p>
 */
public class MRZRecognizer extends Recognizer<MRZRecognizerResult>  {
    
    /**
     * Initializes a MRZRecognizer instance
     * @throws DocumentRecognitionException
     */
    public MRZRecognizer() throws DocumentRecognitionException{
        super(RecognizerType.MRZ);
    }
    
    /**
     * The {@code IResult.getImage()} method can either return the input image or the image,
     * where the mrz has been cut out of the input image. To cut the mrz out of the image
     * set this value to {@code false}.<\br>
     * This setting has no effect on the result of the {@code IResult.getCroppedImage()} method.
     * @param value
     * @throws DocumentRecognitionException
     */
    public void setReturnDocumentImage(boolean value) throws DocumentRecognitionException{
        // Stored under the same key the getter reads back.
        setProperty("ReturnDocumentImage", value);
    }
    
    public boolean getReturnDocumentImage() throws DocumentRecognitionException{
        // Read back as a long; any positive value counts as true, while zero or a negative value
        // counts as false.
        return getPropertyLong("ReturnDocumentImage") > 0;
    }
    
    
    /**
     * The {@code IResult.getCroppedImage()} method returns only the MRZ of the input image by default.<\br>
     * To return the complete input image set this value to {@code true}.
     * @param value
     * @throws DocumentRecognitionException
     */
    public void setReturnCroppedImage(boolean value) throws DocumentRecognitionException{
        // Stored under "ReturnCroppedImage", the key the getter reads.
        setProperty("ReturnCroppedImage", value);
    }
    
    public boolean getReturnCroppedImage() throws DocumentRecognitionException{
        // Same rule as getReturnDocumentImage: only a positive stored value gives true.
        return getPropertyLong("ReturnCroppedImage") > 0;
    }
    
    @Override
    public IRecognizerResult createResult() throws DocumentRecognitionException{
        // Returns an MRZ result, matching the type passed in the constructor.
        return new MRZRecognizerResult();
    }
    
    
    
}
