package com.bravira.documentrecognition.enums;

/**
 * Property access rights for runtime config values.
 **/
public enum PropertyAccess implements OrdinalValue{
	/**
	 * getValue is the ordinal, so None is 0 and InOut is 3. Reordering changes the numbers.
	 */
	None,
	In,
	Out,
	InOut;

	@Override
	public int getValue() { return ordinal(); }

	public static final PropertyAccess fromInteger(int x) {
		return EnumFinder.findByValue(x, values());
	}


}
