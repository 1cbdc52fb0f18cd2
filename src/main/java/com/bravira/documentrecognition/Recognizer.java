/*
 * Base for recognizer handles. Each subclass fixes a RecognizerType, and construction creates the
 * native recognizer of that type through callNativeCreate. Results are pulled by passing a result
 * handle whose native object DDRRecognizerGetResult fills.
 */
package com.bravira.documentrecognition;

import com.bravira.documentrecognition.enums.RecognizerType;
import com.bravira.documentrecognition.recognizer.IRecognizer;
import com.bravira.documentrecognition.recognizer.IRecognizerResult;
import com.sun.jna.NativeLong;
import com.sun.jna.ptr.PointerByReference;

/**
 * Base class for other recognizers.
 */
public abstract class Recognizer<T extends Result> extends Handle implements IRecognizer {
    public static final String PROP_RETURN_DOCUMENT_IMAGE = "ReturnDocumentImage";
    public static final String PROP_RETURN_CROPPED_IMAGE = "ReturnCroppedImage";
    protected RecognizerType recognizerType;

    protected Recognizer(RecognizerType type) throws DocumentRecognitionException {
        super(false);
        // This field must be set before createHandle(), because callNativeCreate reads
        // recognizerType to choose which native recognizer to create.
        this.recognizerType = type;
        createHandle();
    }

    @Override
    protected NativeLong callNativeCreate(PointerByReference ptr) throws DocumentRecognitionException {
        return lib.DDRCreateRecognizer(ptr, recognizerType.getValue());
    }

    /**
     * Get the current result of this recognizer
     * @param result
     * @throws DocumentRecognitionException
     */
    public void getResult(T result) throws DocumentRecognitionException {
        checkError(lib.DDRRecognizerGetResult(getPointer(), result.getPointer()));
    }
    @Override
    public void getResult(IRecognizerResult result) throws DocumentRecognitionException {
        checkError(lib.DDRRecognizerGetResult(getPointer(), result.getPointer()));
    }

}
