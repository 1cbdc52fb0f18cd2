/*
 * Result object kinds are coded by ordinal; fromInteger indexes values(), so 2 yields FACE and 4
 * throws IllegalArgumentException.
 */
package com.bravira.documentrecognition.enums;

/**
 * IDs for result object
 **/
public enum ResultObjectID implements OrdinalValue {
    DOCUMENTFRONT,
    DOCUMENTBACK,
    FACE,
    MRZ;

    @Override
    public int getValue() {
        return ordinal();
    }

    public static final ResultObjectID fromInteger(int x) {
        return EnumFinder.findByIndex(x, values());
    }
}
