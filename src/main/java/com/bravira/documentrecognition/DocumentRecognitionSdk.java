/*
 * Loads the native recognition library once per process through JNA and offers the static calls
 * that need no handle: version, error text, context and license. Every public method first calls
 * loadNativeLibrary, so any of them can be the first call. Handle reuses the same cached library
 * and checkError, which turns any nonzero native result into a DocumentRecognitionException with
 * the native description.
 */
package com.bravira.documentrecognition;

import com.bravira.common.exception.ErrorCodes;
import com.bravira.common.jna.SizeT;
import com.bravira.common.jna.SizeTByReference;
import com.sun.jna.Native;
import com.sun.jna.NativeLong;
import com.sun.jna.Platform;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class DocumentRecognitionSdk
{
    /**
     * Cached JNA binding shared by every Handle; it stays null until the first loadNativeLibrary
     * call.
     */
    static NativeLibrary nativeLib;

    static NativeLibrary loadNativeLibrary()
    {
        if (nativeLib != null)
            return nativeLib;

        // Windows binds with the StdCall mapping and other systems with Cdecl. On Android the
        // shared C++ runtime is loaded before the SDK library, and OPTION_ALLOW_OBJECTS lets JNA
        // pass plain Java objects such as the context given to setContext.
        switch (Platform.getOSType()) {
            case Platform.WINDOWS:
                nativeLib = Native.loadLibrary("dermalogdocumentrecognitionsdk", NativeLibrary.StdCall.class);
                break;
            case Platform.ANDROID:
                System.loadLibrary("gnustl_shared");
                System.loadLibrary("dermalogdocumentrecognitionsdk");
                Map<String, Object> options = new HashMap<String, Object>();
                options.put(com.sun.jna.Library.OPTION_ALLOW_OBJECTS, true);
                nativeLib = Native.loadLibrary("dermalogdocumentrecognitionsdk", NativeLibrary.Cdecl.class, options);
                break;
            default:
                nativeLib = Native.loadLibrary("dermalogdocumentrecognitionsdk", NativeLibrary.Cdecl.class);
                break;
        }

        return nativeLib;
    }

    /**
     * Decodes UTF-8 bytes up to the first zero within the first max bytes; max must not exceed
     * data.length, and if no zero occurs there, end stays 0 and the result is empty.
     */
    static String getFixedString(byte[] data, int max)
    {
        int i, end = 0;
        for (i = 0; i < max; i++) {
            if (data[i] == 0) {
                end = i;
                break;
            }
        }
        return new String(data, 0, end, StandardCharsets.UTF_8);
    }

    public final static String getVersion()
    {
        loadNativeLibrary();

        ByteBuffer buf = ByteBuffer.allocate(32);
        SizeTByReference bufferSize = new SizeTByReference(new SizeT(buf.capacity()));

        NativeLong result = nativeLib.DDRGetVersionA(buf, bufferSize);

        // The first call reports the needed size through bufferSize, so one retry is made with a
        // buffer of exactly that size; any other failure yields an empty string.
        if (result.intValue() == ErrorCodes.FPC_ERROR_SIZE_TOO_SMALL)
        {
            buf = ByteBuffer.allocate(bufferSize.getValue().intValue());
            result = nativeLib.DDRGetVersionA(buf, bufferSize);
        }
        if (result.intValue() == 0) {
            return getFixedString(buf.array(), bufferSize.getValue().intValue());
        } else
            return "";
    }

    public final static String getErrorDescription(NativeLong error) {
        loadNativeLibrary();
        return nativeLib.DDRGetErrorDescriptionA(error);
    }

    public final static String getErrorDescription(int error) {
        return getErrorDescription(new NativeLong(error));
    }

    /**
     * Zero means success. If fetching the description fails as well, the message falls back to
     * "unknown: " plus the code, so the exception is still thrown.
     */
    static void checkError(NativeLong error) throws DocumentRecognitionException {
        if (error.intValue() == 0)
            return;

        String desc;
        try {
            desc = getErrorDescription(error);
        } catch (Throwable ex) {
            desc = "unknown: " + error.intValue();
            ex.printStackTrace();
        }

        throw new DocumentRecognitionException(error.intValue(), desc);
    }

    public static void setContext(Object context) throws DocumentRecognitionException {
        loadNativeLibrary();
        checkError(nativeLib.DDRSetContext(context));
    }


    public static void setLicense(String value, Object context) throws DocumentRecognitionException {
        loadNativeLibrary();
        // The size argument is the Java character count of value.
        checkError(nativeLib.DDRSetLicense(value, new SizeT(value.length()), context));
    }
}
