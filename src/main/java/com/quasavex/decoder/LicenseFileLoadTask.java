/*
 * Runnable that updates the license from file content. It writes LICENSED to prefs, commits, and
 * posts the raw result code to the main thread.
 */
package com.quasavex.decoder;

import com.quasavex.internal.Debug;

class LicenseFileLoadTask implements Runnable {
	final CortexDecoderLibrary library;
	final String                licenseContent;

	LicenseFileLoadTask(final CortexDecoderLibrary library, final String licenseContent) {
		this.library = library;
		this.licenseContent = licenseContent;
	}

	@Override
	public void run() {
		// Starts at -1, so that value is reported if update leaves the array unchanged. A result
		// of 0 or 65 counts as licensed.
		final int[] result = {-1};
		CortexDecoderLibrary.getLicenseManager().update(licenseContent, result);
		Debug.debug("CDL", "load license file result================" + result[0]);
		if (result[0] == 0 || result[0] == 65) {

			if (CortexDecoderLibrary.licenseType == CortexDecoderLibrary.LicenseType.CD_License_Gemalto)
				library.onGemaltoLicensed();
			else
				library.onLicensed();
			library.prefsEditor.putBoolean("LICENSED", true);
		} else {
			library.prefsEditor.putBoolean("LICENSED", false);
		}
		library.prefsEditor.commit();
		library.postToMainThread(new LicenseFileLoadResultTask(this, result[0]));
	}
}
