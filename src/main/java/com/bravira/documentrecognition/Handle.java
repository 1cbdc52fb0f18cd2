/*
 * Base for every native object. The constructor loads the shared library, and createHandle pairs a
 * DDRInitialize with a subclass-specific create call, stores the returned pointer and records each
 * property name with its access and type. Property getters and setters address the native object
 * by name, and getProperty retries once when the native side reports that it needs a larger size.
 * dispose destroys the handle and then calls DDRUninitialize, and close forwards to it, so
 * try-with-resources releases both.
 */
package com.bravira.documentrecognition;

import com.bravira.common.IDisposable;
import com.bravira.common.exception.ErrorCodes;
import com.bravira.common.jna.SizeT;
import com.bravira.common.jna.SizeTByReference;
import com.bravira.documentrecognition.enums.PropertyAccess;
import com.bravira.documentrecognition.enums.PropertyType;
import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.PointerType;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.NativeLongByReference;
import com.sun.jna.ptr.PointerByReference;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;

public abstract class Handle extends PointerType implements IDisposable, AutoCloseable
{
    private final Boolean disposingLock = false;

    protected NativeLibrary lib;
    /**
     * Set only after DDRInitialize succeeds, so dispose calls DDRUninitialize only for instances
     * that initialized.
     */
    boolean initialized = false;
    ArrayList<HandlePropertyInfo> propertyInfos = new ArrayList<>();

    /**
     * With autocreate false, the pointer stays null until a subclass runs createHandle.
     */
    protected Handle(boolean autocreate) throws DocumentRecognitionException {
        this.lib = DocumentRecognitionSdk.loadNativeLibrary();
        if (autocreate)
            createHandle();
    }

    protected Handle() throws DocumentRecognitionException {
        this(true);
    }

    protected void createHandle() throws DocumentRecognitionException {
        checkError(lib.DDRInitialize(""));
        initialized = true;

        // Wraps the current, still null pointer; callNativeCreate writes the new handle into it,
        // and setPointer then adopts it.
        PointerByReference ref = getHandleByReference();

        try {
            checkError(callNativeCreate(ref));
        } catch (DocumentRecognitionException e) {
            // The caller gets no object to dispose, so the DDRInitialize above is paired here.
            dispose();
            throw e;
        }
        setPointer(ref.getValue());

        // Runs only after the pointer is set, because enumeration queries the native handle.
        enumeratePropertyNames();
    }

    /**
     * Walks the native property list until the reported size is zero. A native error prints its
     * stack trace and stops the walk, so propertyInfos keeps whatever was collected up to that
     * point.
     */
    private void enumeratePropertyNames() {
        byte[] buffer = new byte[256];
        SizeTByReference bufferSize = new SizeTByReference(new SizeT(buffer.length));

        try {
            checkError(lib.DDRPropertyEnumerateFirstA(getPointer(), buffer, bufferSize));

            while (bufferSize.getValue().intValue() != 0) {
                String name = DocumentRecognitionSdk.getFixedString(buffer, bufferSize.getValue().intValue());

                IntByReference prop = new IntByReference();
                checkError(lib.DDRGetPropertyAccessA(getPointer(), name, prop));
                PropertyAccess access = PropertyAccess.fromInteger(prop.getValue());

                checkError(lib.DDRGetPropertyTypeA(getPointer(), name, prop));
                PropertyType type = PropertyType.fromInteger(prop.getValue());

                propertyInfos.add(new HandlePropertyInfo(name, access, type));

                // The size is an in/out value, so before each next call it is reset to the full
                // buffer length and the buffer is zeroed, leaving no bytes of the previous name
                // behind.
                Arrays.fill(buffer, (byte) 0);
                bufferSize = new SizeTByReference(new SizeT(buffer.length));
                checkError(lib.DDRPropertyEnumerateNextA(getPointer(), buffer, bufferSize));
            }
        } catch (DocumentRecognitionException e) {
            e.printStackTrace();
        }
    }

    protected PointerByReference getHandleByReference() {
        return new PointerByReference(getPointer());
    }

    protected abstract NativeLong callNativeCreate(PointerByReference handle) throws DocumentRecognitionException;

    /**
     * Can be called more than once: the pointer is set to NULL after destruction and initialized
     * is cleared, so each native release runs at most once.
     */
    public void dispose() {
        synchronized (disposingLock) {
            if (Pointer.NULL != getPointer()) {
                lib.DDRDestroyHandle(getHandleByReference());
                setPointer(Pointer.NULL);
            }

            if (initialized) {
                lib.DDRUninitialize();
                initialized = false;
            }
        }
    }

    /**
     * @see dispose
     */
    @Override
    public void close()
    {
        dispose();
    }


    protected void checkError(NativeLong error) throws DocumentRecognitionException
    {
        DocumentRecognitionSdk.checkError(error);
    }


    public HandlePropertyInfo[] getPropertyInfos() {
        // Returns a new array, so callers cannot change the recorded list through it.
        return propertyInfos.toArray(new HandlePropertyInfo[propertyInfos.size()]);
    }

    public String getProperty(String name) throws DocumentRecognitionException {
        // Starts with a 1-byte buffer, so most reads take the FPC_ERROR_SIZE_TOO_SMALL retry with the
        // size the native call reported.
        SizeTByReference bufferSize = new SizeTByReference(new SizeT(1));
        ByteBuffer buffer = ByteBuffer.allocate(1);

        NativeLong result = lib.DDRGetPropertyA(getPointer(), name, buffer, bufferSize);
        if (result.longValue() == ErrorCodes.FPC_ERROR_SIZE_TOO_SMALL)
        {
            buffer = ByteBuffer.allocate(bufferSize.getValue().intValue());
            result = lib.DDRGetPropertyA(getPointer(), name, buffer, bufferSize);
        }
        checkError(result);

        // Decodes up to the first zero byte anywhere in the buffer, so a trailing terminator is
        // dropped.
        return DocumentRecognitionSdk.getFixedString(buffer.array(), buffer.array().length);
    }

    public int getPropertyLong(String name) throws DocumentRecognitionException {
        NativeLongByReference value = new NativeLongByReference();
        checkError(lib.DDRGetPropertyLongA(getPointer(), name, value));
        // The NativeLong is narrowed to int with intValue().
        return value.getValue().intValue();
    }

    public void setProperty(String name, boolean value) throws DocumentRecognitionException {
        // Booleans are stored as the native long 1 or 0.
        checkError(lib.DDRSetPropertyLongA(getPointer(), name, new NativeLong(value ? 1 : 0)));
    }

    public void setProperty(String name, int value) throws DocumentRecognitionException {
        checkError(lib.DDRSetPropertyLongA(getPointer(), name, new NativeLong(value)));
    }

    public void setProperty(String name, String value) throws DocumentRecognitionException {
        checkError(lib.DDRSetPropertyA(getPointer(), name, value));
    }
}
