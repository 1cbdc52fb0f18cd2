package com.bravira.documentrecognition;

/**
 * Resource identifiers of the package.
 */
public final class R {

    public static final class string {
        public static final int app_name = 2131886120;
    }
}
