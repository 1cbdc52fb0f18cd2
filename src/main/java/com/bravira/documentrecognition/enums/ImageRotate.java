/*
 * The codes are degrees, not positions, so fromInteger(90) yields ROTATE_90 while fromInteger(1)
 * throws IllegalArgumentException.
 */
package com.bravira.documentrecognition.enums;

/**
 * Class for rotating actions of images
 **/
public enum ImageRotate implements OrdinalValue{
	ROTATE_0(0),
	ROTATE_90(90),
	ROTATE_180(180),
	ROTATE_270(270);

	private final int value;
	ImageRotate (int i) {
		value = i;
	}

	public static final ImageRotate fromInteger(int x) {
		return EnumFinder.findByValue(x, values());
	}

	@Override
	public int getValue() {
		return value;
	}
}
