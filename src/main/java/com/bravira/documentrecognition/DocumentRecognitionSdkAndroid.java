/*
 * Android variant of the static SDK calls: after the context or license is set, it tries to load
 * two optional companion native libraries and ignores an UnsatisfiedLinkError when one is absent.
 */
package com.bravira.documentrecognition;

import android.content.Context;

public class DocumentRecognitionSdkAndroid extends DocumentRecognitionSdk {
    /**
     * Overloads rather than hides the base setContext, so a call with a plain Object argument
     * resolves to the base version and skips preload.
     */
    public static void setContext(Context context) throws DocumentRecognitionException {
        DocumentRecognitionSdk.setContext(context);
        preload();
    }

    public static void setLicense(String value, Object context) throws DocumentRecognitionException {
        DocumentRecognitionSdk.setLicense(value, context);
        preload();
    }

    private static void preload() {
        loadLibraryOptional("dermalogfacedataexchange");
        loadLibraryOptional("dermalogfacedetection");
    }

    private static void loadLibraryOptional(String libname)
    {
        try {
            System.loadLibrary(libname);
        } catch (UnsatisfiedLinkError error) {
            // library is optional
        }
    }
}
