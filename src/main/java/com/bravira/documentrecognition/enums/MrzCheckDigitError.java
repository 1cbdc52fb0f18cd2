package com.bravira.documentrecognition.enums;

/**
 * Mask values to get (partial) results of the check routines.
 **/
public enum MrzCheckDigitError implements OrdinalValue {
	/**
	 * Each error is one bit, so several can be combined in a mask. fromInteger only matches single
	 * flags, so a mask like 0x0006 throws; test masks with isSet.
	 */
	NOT_CHECKED(0x0000), /* Information: MRZ data were not checked yet.*/
	OK(0x0001), /* Information: No error. */
	ERR_DOCUMENT_NUMBER(0x0002), /* Information:  Wrong document number check digit. */
	ERR_DATE_OF_BIRTH(0x0004), /* Information: Wrong date of birth check digit. */
	ERR_DATE_OF_EXPIRY(0x0008), /* Information:  Wrong expiry date check digit. */
	ERR_OPTIONAL_DATA(0x0010), /* Information: Wrong optional data check digit. */
	ERR_OVERALL(0x0020), /* Information: Wrong overall check digit. */
	ERR_INVALID_MRZ(0x0040), /* Information: No valid MRZ found. */
	ERR_NAME_DELIMITER(0x0080), /*  MRZ name does not contain delimiter */
	ERR_UNSPECIFIED(0x0100); /* Information: other error. */

	private final int value;

	MrzCheckDigitError(int i) {
		value = i;
	}

	public static final MrzCheckDigitError fromInteger(int x) {
		return EnumFinder.findByValue(x, values());
	}

	@Override
	public int getValue() {
		return value;
	}

	/**
	 * Example: mask 0x0006 gives true for ERR_DOCUMENT_NUMBER and ERR_DATE_OF_BIRTH. NOT_CHECKED
	 * has value 0, so it always gives false.
	 */
	public static boolean isSet(int errorMask, MrzCheckDigitError compareFlag) {
		return (errorMask & compareFlag.getValue()) != 0;
	}
}
