package com.bravira.documentrecognition;

import com.bravira.common.exception.ErrorCodes;
import com.bravira.common.jna.SizeT;
import com.bravira.common.jna.SizeTByReference;
import com.bravira.documentrecognition.enums.RecognizerType;
import com.bravira.documentrecognition.enums.ResultObjectID;
import com.bravira.documentrecognition.recognizer.IRecognizerResult;
import com.bravira.documentrecognition.structs.DDRQuad;
import com.sun.jna.NativeLong;
import com.sun.jna.ptr.PointerByReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Result extends Handle implements IRecognizerResult {

    protected RecognizerType recognizerType;

    protected Result(RecognizerType recognizerType) throws DocumentRecognitionException {
        super(false);
        // Must be set before createHandle, since callNativeCreate passes its ordinal to the native
        // constructor.
        this.recognizerType = recognizerType;
        createHandle();
    }

    @Override
    protected NativeLong callNativeCreate(PointerByReference ptr) throws DocumentRecognitionException {
        return lib.DDRCreateResult(ptr, recognizerType.getValue());
    }

    /**
     * Get available objects which are part of the result.
     *
     * @return An Enumeration of objects IDs that can be accessed in this result.
     * @throws DocumentRecognitionException
     */
    @Override
    public ResultObjectID[] getResultObjectIDs() throws DocumentRecognitionException {
        // Starts with room for 10 IDs. length goes in as the capacity and comes back as the count
        // the library reports.
        int[] value = new int[10];
        SizeTByReference sizeT = new SizeTByReference(new SizeT(10));
        NativeLong result = lib.DDRResultGetObjectIds(getPointer(), value, sizeT);
        // buffer too small: retry with the size reported by the library
        if (result.intValue() == ErrorCodes.FPC_ERROR_SIZE_TOO_SMALL){
            // Resized to the count from the first call. Only this second call's code reaches
            // checkError.
            value = new int[sizeT.getValue().intValue()];
            result = lib.DDRResultGetObjectIds(getPointer(), value, sizeT);
        }
        checkError(result);
        List<ResultObjectID> list = new ArrayList<>();
        // IDs are looked up by ordinal. An unknown ID is printed and dropped, so the array can be
        // shorter than the reported count.
        for (int i = 0; i < sizeT.getValue().intValue(); i++) {
            try {
                list.add(ResultObjectID.fromInteger(value[i]));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return list.toArray(new ResultObjectID[list.size()]);
    }

    /**
     * Get if a result object exist in this result.
     *
     * @param resultObjectID to be checked
     * @return true if it has
     * @throws DocumentRecognitionException
     */
    @Override
    public boolean hasResultObjectID(ResultObjectID resultObjectID) throws DocumentRecognitionException {
        // Queries the native result again on every call, and nothing is cached.
        return Arrays.asList(getResultObjectIDs()).contains(resultObjectID);
    }

    /**
     * Copy MRZ object from a result to another MRZ object.
     *
     * @param mrzTarget The MRZ object, must not be Null.
     * @throws DocumentRecognitionException
     */
    protected void getMRZ(MRZ mrzTarget) throws DocumentRecognitionException {
        checkError(lib.DDRResultGetMRZ(getPointer(), mrzTarget.getPointer()));
    }

    /**
     * @return a MRZ of the MRZ Object, if it exists in this result, else throw exception
     * @throws DocumentRecognitionException
     */
    protected MRZ getMRZ() throws DocumentRecognitionException {
        // A fresh MRZ handle is filled by copy from this result. If the native call fails, the
        // caller gets no MRZ to dispose, so it is disposed here before the exception propagates.
        final MRZ mrz = new MRZ();
        try {
            getMRZ(mrz);
        } catch (DocumentRecognitionException e) {
            mrz.dispose();
            throw e;
        }
        return mrz;
    }

    /**
     * Copy an image Object from a result to an image object
     *
     * @param resultObjectID The Id of the object to retrieve
     * @param image          The image object, must not be NULL.
     * @throws DocumentRecognitionException
     */
    protected void getImage(ResultObjectID resultObjectID, Image image) throws DocumentRecognitionException {
        getImage(resultObjectID.getValue(), image);
    }

    /**
     * Copy an image Object from a result to an image object
     *
     * @param resultObjectID The Id of the object to retrieve
     * @param image          The image object, must not be NULL.
     * @throws DocumentRecognitionException
     */
    protected void getImage(int resultObjectID, Image image) throws DocumentRecognitionException {
        checkError(lib.DDRResultGetImage(getPointer(), resultObjectID, image.getPointer()));
    }

    /**
     * Get the image coordinates of a result object.
     *
     * @param resultObjectID Which quad to get from the current result
     * @return DDR coordinates
     * @throws DocumentRecognitionException
     */
    protected DDRQuad getCoordinates(ResultObjectID resultObjectID) throws DocumentRecognitionException {
        // The native call writes the four corners into this struct through its pointer.
        final DDRQuad ret = new DDRQuad();
        checkError(lib.DDRResultGetCoordinates(getPointer(), resultObjectID.getValue(), ret));
        return ret;
    }
}
