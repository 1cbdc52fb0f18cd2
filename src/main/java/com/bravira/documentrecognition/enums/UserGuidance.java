package com.bravira.documentrecognition.enums;

/**
 * Actions choosen by process indicator to guide a user.
 **/
public enum UserGuidance implements OrdinalValue {
    /**
     * getValue is the ordinal, 0 to 2. An unknown native value throws out of the ProcessingInfo
     * constructor.
     */
    Nothing,
    ScanFrontPage,
    ScanBackPage;

    public static final UserGuidance fromInteger(int x) {
        return EnumFinder.findByValue(x, values());
    }

    @Override
    public int getValue() {
        return ordinal();
    }
}
