/*
 * Engine states are coded by declaration order, so fromInteger(3) yields DONE; reordering the
 * constants changes the mapping.
 */
package com.bravira.documentrecognition.enums;

/**
 * State of the document recognition engine.
 **/
public enum ProcessingState implements OrdinalValue {
	INIT,
	READY,
	WORKING,
	DONE,
	ERROR;

	public static final ProcessingState fromInteger(int x) {
		return EnumFinder.findByValue(x, values());
	}

	@Override
	public int getValue() {
		return ordinal();
	}
}
