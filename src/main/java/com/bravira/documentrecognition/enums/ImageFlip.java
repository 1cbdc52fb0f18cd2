package com.bravira.documentrecognition.enums;

/**
 * Class for flipping actions of images
 **/
public enum  ImageFlip implements OrdinalValue{
	/**
	 * getValue is the ordinal, so NONE is 0 and XY is 3. Reordering changes the numbers.
	 */
	NONE,
	X,
	Y,
	XY;
	public static final ImageFlip fromInteger(int x) {
		return EnumFinder.findByValue(x, values());
	}
	
	@Override
	public int getValue() {		
		return ordinal();
	}
}
