package com.bravira.documentrecognition;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bravira.documentrecognition.enums.ImageFormat;

import java.nio.ByteBuffer;

/**
 * Utilities for android image formats.
 */
public class AndroidImageHelper {
    /**
     * Converts a android.media.Image YUV_420_888 image to the Document Recognition SDK NV21 format.
     *
     * @param image android.media.Image.
     * @param ddrImage Document Recognition SDK image container.
     * @throws DocumentRecognitionException
     */
    public static void fill_from_Yuv_420_888(android.media.Image image, com.bravira.documentrecognition.Image ddrImage) throws DocumentRecognitionException {
        // Only YUV_420_888 frames are accepted; any other format is rejected before the planes are
        // touched.
        int format = image.getFormat();
        if (format != android.graphics.ImageFormat.YUV_420_888)
            throw new IllegalArgumentException("ImageFormat not supported: " + format);

        ByteBuffer rawCameraYPlane = image.getPlanes()[0].getBuffer();
        ByteBuffer rawCameraUPlane = image.getPlanes()[1].getBuffer();
        ByteBuffer rawCameraVPlane = image.getPlanes()[2].getBuffer();

        int yRowStride = image.getPlanes()[0].getRowStride();
        int uRowStride = image.getPlanes()[1].getRowStride();
        int uPixelStride = image.getPlanes()[1].getPixelStride();

        // Only the interleaved chroma layout is accepted: Y and U rows share one stride, chroma
        // samples are 2 bytes apart, and the U buffer's first byte equals the V buffer's second.
        if (yRowStride != uRowStride || uPixelStride != 2 || rawCameraUPlane.get(0) != rawCameraVPlane.get(1))
            throw new IllegalArgumentException("The image format is not supported (rowStride/pixelStride): " + format);

        // Test if U and V really overlapping (YUV420 NV21)
        byte vInitialPixel = rawCameraVPlane.get(1);
        // Flipping one V byte and reading it back through U proves both buffers view the same
        // memory, since equal values alone could be chance.
        rawCameraVPlane.put(1, (byte) ~vInitialPixel);
        boolean overlapping = rawCameraUPlane.get(0) == (byte) ~vInitialPixel;
        // Restores the byte so the caller's frame is left as it was, overlapping or not.
        rawCameraVPlane.put(1, vInitialPixel);

        if (!overlapping)
            throw new IllegalArgumentException("onImageAvailable: u,v planes are not overlapping. The image format is not supported: " + format);

        int yd = rawCameraYPlane.remaining();
        int ud = rawCameraUPlane.remaining();
        // Holds all Y bytes, then the V buffer's first byte and all U bytes: V0 U0 V1 U1 ... (NV21).
        byte[] ddr_image_data = new byte[yd + ud + 1];
        // These relative gets advance the plane buffers' positions, so calling this twice on one
        // frame copies less.
        rawCameraYPlane.get(ddr_image_data, 0, yd);
        rawCameraVPlane.get(ddr_image_data, yd, 1);
        rawCameraUPlane.get(ddr_image_data, yd + 1, ud);

        // The Y row stride serves as the scan line length for both planes; it was checked equal to
        // the U stride above.
        ddrImage.setData(ddr_image_data, ImageFormat.NV21, image.getWidth(), image.getHeight(), yRowStride);
    }

    public static Bitmap toBitmap(com.bravira.documentrecognition.Image image) throws DocumentRecognitionException {
        ImageData data = image.getData(ImageFormat.BMP);

        // BitmapFactory returns null if the BMP bytes cannot be decoded.
        return BitmapFactory.decodeByteArray(data.getData(), 0, data.getData().length);
    }
}
