/*
 * Face detection setting with explicit native codes 0 to 2. fromInteger(2) gives DDR_FD_REQUIRED,
 * and any other code throws IllegalArgumentException.
 */
package com.bravira.documentrecognition.enums;

/**
 * Parameter value, face detection mode
 **/
public enum FaceDetectionMode implements OrdinalValue {
    DISABLED(0),
    DDR_FD_ENABLED(1),
    DDR_FD_REQUIRED(2);
    private final int value;

    FaceDetectionMode(int i) {
        value = i;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static FaceDetectionMode fromInteger(int x){
        return EnumFinder.findByValue(x, values());
    }
}
