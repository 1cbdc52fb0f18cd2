/*
 * A native engine handle that collects recognizers, is initialized, and then processes images one
 * call at a time, returning a ProcessingInfo for each. Its states and rotation are native
 * properties read and written by name through the Handle property helpers, so the string constants
 * here must match the native property names.
 */
package com.bravira.documentrecognition;

import com.bravira.documentrecognition.enums.ImageRotate;
import com.bravira.documentrecognition.enums.ProcessingState;
import com.bravira.documentrecognition.enums.RecognitionState;
import com.bravira.documentrecognition.recognizer.IRecognizer;
import com.bravira.documentrecognition.structs.DDRProcessingInfo;
import com.bravira.documentrecognition.structs.DDRQuad;
import com.sun.jna.NativeLong;
import com.sun.jna.ptr.PointerByReference;

public class Engine extends Handle
{
    /**
     * Property names passed to getPropertyLong and setProperty; the native side resolves them by
     * name.
     */
    public static final String PRECHCK_IMAGE_MOTION = "DetectMotion";
    public static final String RECOGNITION_STATE = "RecognitionState";
    public static final String PROCESSING_STATE = "ProcessingState";
    public static final String IMAGE_CROPPED = "ImageCropped";
    public static final String IMAGE_ROTATE = "ImageRotate";
    public static final String IMAGE_FLIP = "ImageFlip";

    public Engine() throws DocumentRecognitionException {
    }

    /**
     * Called once from Handle.createHandle while the pointer is still unset; the native call
     * writes the new engine into ref.
     */
    protected NativeLong callNativeCreate(PointerByReference ref) throws DocumentRecognitionException {
        return lib.DDRCreateEngine(ref);
    }

    /**
     * The recognizer must already own a native handle, because its pointer is passed on as is.
     */
    public void addRecognizer(IRecognizer recognizer) throws DocumentRecognitionException {
        checkError(lib.DDREngineAddRecognizer(getPointer(), recognizer.getPointer()));
    }

    public void reset() throws DocumentRecognitionException {
        checkError(lib.DDREngineReset(getPointer()));
    }

    public void initialize() throws DocumentRecognitionException {
        checkError(lib.DDREngineInitialize(getPointer()));
    }

    public ProcessingInfo processImage(Image image) throws DocumentRecognitionException {
        return processImage(image, null);
    }

    /**
     * A null imageQuad is passed through to the native call unchanged; processingInfo is filled
     * natively and then wrapped in a ProcessingInfo.
     */
    public ProcessingInfo processImage(Image img, DDRQuad imageQuad) throws DocumentRecognitionException {
        DDRProcessingInfo processingInfo = new DDRProcessingInfo();
        checkError(lib.DDREngineProcessImage(getPointer(), img.getPointer(), imageQuad, processingInfo));
        return new ProcessingInfo(processingInfo);
    }

    public RecognitionState getRecognitionState() throws DocumentRecognitionException {
        return RecognitionState.fromInteger(getPropertyLong(RECOGNITION_STATE));
    }

    public ProcessingState getProcessingState() throws DocumentRecognitionException {
        return ProcessingState.fromInteger(getPropertyLong(PROCESSING_STATE));
    }

    public void setImageRotate(ImageRotate value) throws DocumentRecognitionException {
        setProperty(IMAGE_ROTATE, value.getValue());
    }

    public ImageRotate getImageRotate() throws DocumentRecognitionException {
        return ImageRotate.fromInteger(getPropertyLong(IMAGE_ROTATE));
    }
}
