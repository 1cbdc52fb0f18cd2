/*
 * Runnable that activates the decoder license. If no license is active and a license file exists
 * in external storage, it only hands that file's content to loadLicenseFile. Otherwise it
 * activates with the key, or treats an active, unexpired license as success. It then records
 * LICENSED and Result in prefs, commits them, and posts the result code to the main thread.
 */
package com.quasavex.decoder;

import android.os.Environment;

import com.quasavex.internal.Debug;
import com.quasavex.util.Utilities;

class LicenseActivationTask implements Runnable {
	final CortexDecoderLibrary library;
	final String                licenseKey;

	LicenseActivationTask(final CortexDecoderLibrary library, final String licenseKey) {
		this.library = library;
		this.licenseKey = licenseKey;
	}

	@Override
	public void run() {
		if (!library.isLicenseActivated() && Utilities.checkIfLicenseFileExistsInExtStrgDirectory()) {
			library.loadLicenseFile(Utilities.getLicenseContentString());
		} else {
			// "00" stands in for success without calling activate. Both "0" and "00" count as
			// success, so returnValue ends as 0 on success and 99 on any other result.
			final String result = library.isLicenseActivated() && !library.isLicenseExpired() ?
					"00" :
					CortexDecoderLibrary.getLicenseManager().activate(licenseKey, Environment.getExternalStorageDirectory().getPath());
			int returnValue = 0;
			if (result.equals("0") || result.equals("00")) {
				Utilities.checkAndRenameLicenseFileOnDevice();

				if (CortexDecoderLibrary.licenseType == CortexDecoderLibrary.LicenseType.CD_License_Gemalto)
					library.onGemaltoLicensed();
				else
					library.onLicensed();
				library.prefsEditor.putBoolean("LICENSED", true);
			} else {
				library.prefsEditor.putBoolean("LICENSED", false);
				returnValue = 99;
			}
			Debug.debug("CDL", "result==============" + result);
			library.prefsEditor.putInt("Result", returnValue);
			library.prefsEditor.commit();
			library.postToMainThread(new LicenseActivationResultTask(this, returnValue));
		}
	}
}
