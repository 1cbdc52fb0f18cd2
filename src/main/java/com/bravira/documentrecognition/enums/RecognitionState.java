/*
 * Recognition progress is coded by declaration order, from 0 for Empty to 2 for Complete; any
 * other code throws.
 */
package com.bravira.documentrecognition.enums;

/**
 * Recognition progress of the engine.
 **/
public enum RecognitionState implements OrdinalValue{
	Empty,
	Partial,
	Complete;

	public static final RecognitionState fromInteger(int x) {
		return EnumFinder.findByValue(x, values());
	}

	@Override
	public int getValue() {
		return ordinal();
	}
}
