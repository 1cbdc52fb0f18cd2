package com.quasavex.license;

/**
 * Stand-in for the decoder's licence server (which can't be had here): it refuses every
 * licence, knows of none and gives no expiry date.
 */
public class LicenseManager {
	/** The code of a refused activation or licence file. */
	public static final int REFUSED = 1;

	/** Answers the activation's code: always {@link #REFUSED}. */
	public String activate(final String licenseKey, final String storagePath) {
		return String.valueOf(REFUSED);
	}

	/** Leaves the licence file's code in result[0]: always {@link #REFUSED}. */
	public void update(final String licenseContent, final int[] result) {
		result[0] = REFUSED;
	}

	/** Gives the licence's description and its expiry date (yyyyMMdd) in expireDate[0]: none. */
	public String getinfo(final int[] expireDate) {
		return "";
	}
}
