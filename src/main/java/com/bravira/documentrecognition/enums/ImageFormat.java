package com.bravira.documentrecognition.enums;

/**
 * Enumerated image formats.
 **/
public enum ImageFormat implements OrdinalValue {
	/**
	 * Automatically detect the file type.
	 */
	AUTO(0),
	/**
	 * Bitmap operating system file format.
	 */
	BMP(1),
	/**
	 * Portable networks graphics is an image file format designed as a replacement
	 * for GIF format.
	 */
	PNG(2),
	/**
	 * Joint photographic experts group is a commonly used method of compressing
	 * photographic images.
	 */
	JPG(3),
	/**
	 * JPEG 2000 compressed image format.
	 */
	JP2(4),
	/**
	 * The Windows device-independent bitmap file format.
	 */
	BITMAPINFOHEADER(100),
	/**
	 * The default image file format used in android is NV21.
	 */
	NV21(101),
	/**
	 * NV 12 is another image file format used in the industy.
	 */
	NV12(102),
	/**
	 * A raw grayscale image format.
	 */
	RAW_GRAYSCALE(1000),
	/**
	 * A raw blue, green, red encoding format.
	 */
	RAW_BGR(1001),
	/**
	 * A raw blue, green, red, alpha encoding format.
	 */
	RAW_BGRA(1002),
	/**
	 * A raw alpha, red, green, blue encoding format.
	 */
	RAW_ARGB(1003),
	/**
	 * A raw red, green, blue, alpha encoding format.
	 */
	RAW_RGBA(1004);

	/**
	 * Values have gaps: 0 to 4, 100 to 102 and 1000 to 1004. So fromInteger searches by value,
	 * never by index, and a number in a gap, such as 5, throws IllegalArgumentException.
	 */
	private final int value;

	private ImageFormat(int i) {
		value = i;
	}

	@Override
	public int getValue() {
		return value;
	}

	public static ImageFormat fromInteger(int x) {
		return EnumFinder.findByValue(x, values());
	}
}
