/*
 * Native image container. setData hands raw or encoded bytes to the native image together with a
 * format, size and stride, and getData asks the native image to export them in a requested format.
 * The export sizes its buffer from the Width and Height properties, retries once when the native
 * side reports a larger size, and trims the array to the reported size.
 */
package com.bravira.documentrecognition;

import com.bravira.common.exception.ErrorCodes;
import com.bravira.common.jna.SizeT;
import com.bravira.common.jna.SizeTByReference;
import com.bravira.documentrecognition.enums.ImageFormat;
import com.sun.jna.NativeLong;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.util.Arrays;
import java.util.Objects;

public class Image extends Handle
{
    public Image() throws DocumentRecognitionException {
    }

    protected NativeLong callNativeCreate(PointerByReference ref) throws DocumentRecognitionException {
        return lib.DDRCreateImage(ref);
    }

    public void setData(byte[] data) throws DocumentRecognitionException {
        setData(data, ImageFormat.AUTO, 0, 0, 0);
    }

    public void setData(byte[] data, ImageFormat dataFormat) throws DocumentRecognitionException {
        setData(data, dataFormat, 0, 0, 0);
    }

    public void setData(byte[] data, ImageFormat dataFormat, int width, int height) throws DocumentRecognitionException {
        setData(data, dataFormat, width, height, 0);
    }

    /**
     * The shorter overloads pass 0 for width, height and scan line length. The native call takes
     * height before width, the reverse of this method's parameter order.
     */
    public void setData(byte[] data, ImageFormat dataFormat, int width, int height, int scanLineLenByte) throws DocumentRecognitionException {
        Objects.requireNonNull(data, "Data must not be null");
        checkError(lib.DDRImageSetData(getPointer(), dataFormat.getValue(), data, new SizeT(data.length), height, width, new SizeT(scanLineLenByte)));
    }

    public ImageData getData(ImageFormat format) throws DocumentRecognitionException {
        // This is only a first guess; a wrong guess costs one more native call through the
        // FPC_ERROR_SIZE_TOO_SMALL retry.
        int bufferSize = guessBufferSize(format);
        byte[] buffer = new byte[bufferSize];

        SizeTByReference dataSize = new SizeTByReference(new SizeT(bufferSize));
        IntByReference width = new IntByReference();
        IntByReference height = new IntByReference();
        SizeTByReference scanLineLen = new SizeTByReference();

        // dataSize goes in as the buffer length and comes back as the number of bytes needed or
        // written.
        NativeLong result = lib.DDRImageGetData(getPointer(), format.getValue(), buffer, dataSize, height, width, scanLineLen);
        if (result.intValue() == ErrorCodes.FPC_ERROR_SIZE_TOO_SMALL) {
            buffer = new byte[dataSize.getValue().intValue()];
            result = lib.DDRImageGetData(getPointer(), format.getValue(), buffer, dataSize, height, width, scanLineLen);
        }

        checkError(result);

        ImageData imgData = new ImageData();
        imgData.format = format;

        // Trims when the reported size is smaller than the buffer; for example, a 1,228,800-byte
        // guess with a 40,000-byte JPG result yields a 40,000-byte array.
        if (buffer.length == dataSize.getValue().intValue())
            imgData.data = buffer;
        else
            imgData.data = Arrays.copyOf(buffer, dataSize.getValue().intValue());

        imgData.width = width.getValue();
        imgData.height = height.getValue();
        imgData.stride = scanLineLen.getValue().intValue();

        return imgData;
    }

    /**
     * Guesses four bytes per pixel for encoded and 32-bit formats, three for RAW_BGR and one for
     * grayscale; for 640 by 480, BMP gives 640*4*480 = 1,228,800 bytes. Any other format gives 0,
     * which leaves the real size to the retry. Each guess costs two native property reads.
     */
    private int guessBufferSize(ImageFormat format) throws DocumentRecognitionException {
        switch (format) {
            case BMP:
            case RAW_ARGB:
            case RAW_BGRA:
            case RAW_RGBA:
            case PNG:
            case JPG:
            case JP2:
            case BITMAPINFOHEADER:
                return getWidth() * 4 * getHeight();
            case RAW_BGR:
                return getWidth() * 3 * getHeight();
            case RAW_GRAYSCALE:
                return getWidth() * 1 * getHeight();
        }

        return 0;
    }

    public int getWidth() throws DocumentRecognitionException {
        return getPropertyLong("Width");
    }

    public int getHeight() throws DocumentRecognitionException{
        return getPropertyLong("Height");
    }
}
