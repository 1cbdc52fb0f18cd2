package com.bravira.documentrecognition.enums;

/**
 * interface to adapt enums with explicit values to Ordinal values
 */
interface OrdinalValue {
	/**
	 * This is the number exchanged with native code and searched by EnumFinder.findByValue.
	 */
	int getValue();
}
