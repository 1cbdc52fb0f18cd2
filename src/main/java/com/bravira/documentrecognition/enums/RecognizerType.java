/*
 * Recognizer kinds are coded by ordinal and passed to the native create calls; fromInteger indexes
 * values(), so 3 yields PASSPORT.
 */
package com.bravira.documentrecognition.enums;

/**
 * Types of recognizers.
 **/
public enum RecognizerType {
    MRZ,
    DOCUMENT,
    MRTD,
    PASSPORT,
    VISA,
    MULTIPAGEMRTD;

    public int getValue() {
        return ordinal();
    }

    public static final RecognizerType fromInteger(int x) {
        return EnumFinder.findByIndex(x, values());
    }

}
