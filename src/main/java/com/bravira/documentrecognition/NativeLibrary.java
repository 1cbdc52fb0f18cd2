package com.bravira.documentrecognition;

import com.bravira.common.jna.SizeT;
import com.bravira.common.jna.SizeTByReference;
import com.bravira.documentrecognition.structs.DDRProcessingInfo;
import com.bravira.documentrecognition.structs.DDRQuad;
import com.sun.jna.Library;
import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.NativeLongByReference;
import com.sun.jna.ptr.PointerByReference;
import com.sun.jna.win32.StdCallLibrary;

import java.nio.ByteBuffer;

/**
 * Mapping of C-native methods of the DDR-DLL to JNA interface.
 */
@SuppressWarnings({"SpellCheckingInspection", "JavaDoc"})
public interface NativeLibrary {
    /**
     * Filename of the DDR Library. JNA will search in the jna.library.path
     * folder for a file name that is build of lib + JNA_LIBRARY_NAME + .dll|so|dylib
     */
    String JNA_LIBRARY_NAME = "dermalogdocumentrecognitionsdk";

    // #region define calling conventions
    /* The same interface is provided with "cdecl" and "stdcall" calling convention. */
    public interface Cdecl extends NativeLibrary, Library {
    }

    // JNA binds each inherited method to the exported symbol of the same name, so a renamed method
    // fails on its first call, not at load time. This variant and Cdecl share one set of
    // signatures. StdCallLibrary only switches to the stdcall convention on 32-bit Windows and
    // acts like cdecl elsewhere. On 32-bit Windows the variant must match how the library was
    // built. Sizes use SizeT so they take the platform's size_t width. Results come back as
    // NativeLong so the width follows the platform's C long.
    public interface StdCall extends NativeLibrary, StdCallLibrary {
    }
    // #endregion define calling conventions

    // #region Application management
    /**
     * Initialize the document recognition engine. Do this before you use any of the document
     * recognition functions.
     *
     * @param licenseFolder A folder to store and find license data.
     * @return DDR_NOERROR on success
     */
    NativeLong DDRInitialize(String licenseFolder);

    /**
     * Use it when the DDR-Engine runs on android that you can set the JVM
     *
     * @param jvm
     * @return DDR_NOERROR on success
     */
    NativeLong DDRSetContext(Object jvm);

    /**
     * Do this after all API calls related to document recognition are finished.
     *
     * @return DDR_NOERROR on success
     */
    NativeLong DDRUninitialize();

    /**
     * Get the version of the currently loaded DocRec DLL.
     *
     * @param version buffer to place version in or NULL when querying buffer size
     * @param length  size of buffer
     * @return DDR_NOERROR on success or DDR_BUFFER_TOO_SMALL if the buffer has not enough size
     */
    NativeLong DDRGetVersionA(ByteBuffer version, SizeTByReference length);
    // #endregion Application management

    // #region Handle management
    /**
     * Create a new document recognition engine object and return the pointer to it.
     *
     * @param outEngine pointer to Engine's Pointer
     * @return DDR_NOERROR on success
     */
    NativeLong DDRCreateEngine(PointerByReference outEngine);

    /**
     * Create a new image object and return a pointer to it. An Image object can be used
     * to return output images from a processin result or to pass input images to a recognizer's
     * feeding methods.
     *
     * @param outImage pointer to Image's Pointer
     * @return DDR_NOERROR on success
     */
    NativeLong DDRCreateImage(PointerByReference outImage);

    /**
     * Create a new object for recognizing a document image. The object can be fed with
     * one or more images in order to recognize the document. You need to call GetResult()
     * again after each feeding step.
     *
     * @param outRecognizer  pointer to Recognizer's Pointer
     * @param recognizerType Type of recognizer to create
     * @return DDR_NOERROR on success
     */
    NativeLong DDRCreateRecognizer(PointerByReference outRecognizer, int recognizerType);

    /**
     * Creates a recognizer object for MRZ recognition.
     * <p>
     * The object can be fed with one or
     * more images until recognition is successfully completed.
     * You need to call {@link #DDRRecognizerGetResult(Pointer, Pointer)}
     * again after each image feeding step to check if the recognition is completed.
     *
     * @param outMrz pointer to Recognizer's Pointer
     * @return DDR_NOERROR on success
     */
    NativeLong DDRCreateMRZ(PointerByReference outMrz);

    /**
     * Create a new result object. Report results can be used to collect results from multiple
     * recognition results.
     *
     * @param outResult      pointer to Result's Pointer
     * @param recognizerType Type of Results to create
     * @return DDR_NOERROR on success
     */
    NativeLong DDRCreateResult(PointerByReference outResult, int recognizerType);

    /**
     * Delete the object. Always do this to free the object to ensure memory consumption stays low
     * when using multiple instances.
     *
     * @param handle
     * @return DDR_NOERROR on success
     */
    NativeLong DDRDestroyHandle(PointerByReference handle);
    // #endregion Handle management

    // #region Engine management
    /**
     * Initialize a document recognition engine. Do this before you first use it
     * and don't change the configuration afterwards.
     *
     * @param engine handle to the engine
     * @return DDR_NOERROR on success
     */
    NativeLong DDREngineInitialize(Pointer engine);

    /**
     * Set a license to the engine.
     * Call this function before DDRInitialize(const char*)!
     *
     * @param data pointer to license data
     * @param size size of data
     * @return DDR_NOERROR on success
     */
    NativeLong DDRSetLicense(String data, SizeT size, Object context);

    /**
     * Reset an engine to its default settings, like you had created a new one.
     *
     * @param engine handle to the engine
     * @return DDR_NOERROR on success
     */
    NativeLong DDREngineReset(Pointer engine);

    /**
     * Add a recognizer to an engine.
     *
     * @param engine          handle to the engine
     * @param recognizer      handle to the recognizer to add
     * @return DDR_NOERROR on success
     */
    NativeLong DDREngineAddRecognizer(Pointer engine, Pointer recognizer);

    /**
     * Process the image with the given engine.
     * <p>
     * The returned Quad* indicates the position of the document(s) on an image after processing.
     *
     * @param engine handle to the engine
     * @param image  handle to the image
     * @param quad   A quadrilateral that should be fed to the progress indication if not NULL.
     * @param info   processing information
     * @return DDR_NOERROR on success
     */
    NativeLong DDREngineProcessImage(Pointer engine, Pointer image, DDRQuad quad, DDRProcessingInfo info);

    /**
     * Process raw image with the given engine.
     * <p>
     * The returned Quad* indicates the position of the document(s) on an image after processing.
     *
     * @param engine      handle to the engine
     * @param format      format of the image data
     * @param data        The byte array containing the pixel values
     * @param data_size   The size of the byte array ({@code rows * columns * channels}) in bytes.
     * @param rows        The number of rows in the matrix.
     * @param columns     The number of columns in the matrix.
     * @param stride      The number of bytes in a single row.
     * @param quad        A quadrilateral that should be fed to the progress indication if not NULL.
     * @param processInfo Processing information..
     * @return DDR_NOERROR on success
     */
    NativeLong DDREngineProcessImageRaw(Pointer engine, int format, Pointer data, SizeT data_size, int rows, int columns, SizeT stride, DDRQuad quad, DDRProcessingInfo processInfo);
    // #endregion Engine management

    // #region Property Management
    /**
     * Get a property of a Recognizer object by a string name in UTF8.
     *
     * @param handle
     * @param name
     * @param value  if NULL the expected size will be written to length
     * @param length
     * @return DDR_NOERROR on success
     */
    NativeLong DDRGetPropertyA(Pointer handle, String name, ByteBuffer value, SizeTByReference length);

    /**
     * Set a property of a Recognizer object by a string name in UTF8.
     *
     * @param handle
     * @param name
     * @param value
     * @return DDR_NOERROR on success
     */
    NativeLong DDRSetPropertyA(Pointer handle, String name, String value);

    /**
     * Get the type of a property.
     *
     * @param handle
     * @param name
     * @param pnValue
     * @return DDR_NOERROR on success
     */
    NativeLong DDRGetPropertyTypeA(Pointer handle, String name, IntByReference pnValue);

    /**
     * Get the access rights of a property.
     *
     * @param handle
     * @param name
     * @param pnValue
     * @return DDR_NOERROR on success
     */
    NativeLong DDRGetPropertyAccessA(Pointer handle, String name, IntByReference pnValue);

    /**
     * Get a property of a Recognizer object by a string name in UTF8. Just like DDRGetPropertyA but for numeric properties.
     *
     * @param handle
     * @param name
     * @param pnValue
     * @return DDR_NOERROR on success
     */
    NativeLong DDRGetPropertyLongA(Pointer handle, String name, NativeLongByReference pnValue);

    /**
     * Set a property of a Recognizer object by a string name in UTF8. Just like @see DDRSetPropertyA but for numeric properties.
     *
     * @param handle
     * @param name
     * @param nValue
     * @return DDR_NOERROR on success
     */
    NativeLong DDRSetPropertyLongA(Pointer handle, String name, NativeLong nValue);

    /**
     * Start enumeration of available properties.
     *
     * @param handle
     * @param value  if NULL the expected size will be written to length
     * @param length
     * @return DDR_NOERROR on success
     */
    NativeLong DDRPropertyEnumerateFirstA(Pointer handle, byte[] value, SizeTByReference length);

    /**
     * Continuing enumeration of available properties.
     *
     * @param handle
     * @param value  if NULL the expected size will be written to length
     * @param length
     * @return DDR_NOERROR on success
     */
    NativeLong DDRPropertyEnumerateNextA(Pointer handle, byte[] value, SizeTByReference length);
    // #endregion Property Management

    // #region Error reporting
    /**
     * Get the error description in english
     *
     * @param value
     * @return the description of the error code
     */
    String DDRGetErrorDescriptionA(NativeLong value);
    // #endregion Error reporting

    // #region Image functions
    /**
     * Set a buffer to an image object. This will copy the provided buffer into the internal buffer of the Image object.
     *
     * @param image         The pointer to the image
     * @param ddr_data_type Defines the format of data, may use DDRImageCodec
     * @param data          The bytearray
     * @param length        The number of bytes in the buffer.
     * @param rows          The number of rows.
     * @param columns       The number of columns.
     * @param steps         The number of bytes per row.
     * @return DDR_NOERROR on success
     */
    NativeLong DDRImageSetData(Pointer image, int ddr_data_type, byte[] data, SizeT length, int rows, int columns, SizeT steps);

    /**
     * Get a buffer from an image object or get the buffer size.
     * When querying buffer size, all parameters except image and length may be NULL.
     *
     * @param image         The pointer to the image
     * @param ddr_data_type Defines the format of data, may use DDRImageCodec
     * @param data          The target buffer.
     * @param length        The size of the target buffer, a number of octets.
     * @param rows          OUT The number of rows.
     * @param columns       OUT The number of columns.
     * @param steps         OUT The number of bytes per row.
     * @return DDR_NOERROR on success
     */
    NativeLong DDRImageGetData(Pointer image, int ddr_data_type, byte[] data, SizeTByReference length, IntByReference rows, IntByReference columns, SizeTByReference steps);
    // #endregion Image functions

    // #region Result functions
    /**
     * Get IDs for objects found during processing.
     *
     * @param result
     * @param ids
     * @param length
     * @return DDR_NOERROR on success
     */
    NativeLong DDRResultGetObjectIds(Pointer result, int[] ids, SizeTByReference length);

    /**
     * Get an image from the processing result.
     *
     * @param result
     * @param DDRResultObjectID
     * @param image
     * @return DDR_NOERROR on success
     */
    NativeLong DDRResultGetImage(Pointer result, int DDRResultObjectID, Pointer image);

    /**
     * Get the image coordinates of the cropped image.
     *
     * @param result
     * @param DDRResultObjectID
     * @param coordinates
     * @return DDR_NOERROR on success
     */
    NativeLong DDRResultGetCoordinates(Pointer result, int DDRResultObjectID, DDRQuad coordinates);

    /**
     * This function provides access to an MRZ object stored in the result object.
     *
     * @param result
     * @param mrz
     * @return DDR_NOERROR on success
     */
    NativeLong DDRResultGetMRZ(Pointer result, Pointer mrz);

    // #endregion Result functions

    // #region Recognizer functions
    /**
     * Get the result of a recognizer object.
     *
     * @param recognizer
     * @param result
     * @return DDR_NOERROR on success
     */
    NativeLong DDRRecognizerGetResult(Pointer recognizer, Pointer result);
    // #endregion Recognizer functions

}
