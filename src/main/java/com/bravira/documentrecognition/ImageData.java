package com.bravira.documentrecognition;

import com.bravira.documentrecognition.enums.ImageFormat;

/**
 * An image's data in one format, as {@link Image#getData(ImageFormat)} gives it.
 */
public class ImageData {
    ImageFormat format;
    byte[] data;
    int width;
    int height;
    int stride;

    public byte[] getData() {
        return data;
    }
}
