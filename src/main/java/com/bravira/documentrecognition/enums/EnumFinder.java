/*
 * Lookup helpers behind the enums' fromInteger methods; they turn unknown integer codes into
 * IllegalArgumentException.
 */
package com.bravira.documentrecognition.enums;

class EnumFinder {

    /**
     * Scans linearly and compares each constant's getValue(), so it handles explicit,
     * non-contiguous codes.
     */
    public static <T extends OrdinalValue> T findByValue(int value, T[] haystack) throws IllegalArgumentException {
        for (T enumConstant : haystack) {
            if (value == enumConstant.getValue()) {
                return enumConstant;
            }
        }
        throw new IllegalArgumentException(String.format("The given value(%1$s) is unknown to %2$s", value, haystack[0].getClass().getSimpleName()));
    }

    /**
     * Treats the integer as an array position; a position such as -1 or values().length is
     * rethrown as IllegalArgumentException with the cause kept.
     */
    public static <T> T findByIndex(int index, T[] haystack) throws IllegalArgumentException {
        try {
            return haystack[index];
        } catch (IndexOutOfBoundsException e) {
            throw new IllegalArgumentException(String.format("The given value(%1$s) is unknown to %2$s", index, haystack[0].getClass().getSimpleName()), e);
        }

    }
}
