/*
 * Property value kinds are coded by declaration position: getValue is the ordinal, so 2 maps to
 * String and 7 or above throws.
 */
package com.bravira.documentrecognition.enums;

/**
 * Property Type for runtime config values.
 **/
public enum PropertyType implements OrdinalValue{
	Long,
	Double,
	String,
	Enumeration,
	Binary,
	Handle,
	Pointer;

	@Override
	public int getValue() {
		return ordinal();
	}

	public static final PropertyType fromInteger(int x) {
		return EnumFinder.findByValue(x, values());
	}

}
