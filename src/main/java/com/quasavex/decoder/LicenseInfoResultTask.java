/*
 * When run, passes the licence description and expiry date it carries to the library's licence
 * listener, or drops them where none is set.
 */
package com.quasavex.decoder;

class LicenseInfoResultTask implements Runnable {
	final LicenseInfoTask task;
	final int[]           licExpireDate;
	final String          licInfo;

	LicenseInfoResultTask(final LicenseInfoTask task, final int[] licExpireDate, final String licInfo) {
		this.task = task;
		this.licExpireDate = licExpireDate;
		this.licInfo = licInfo;
	}

	@Override
	public void run() {
		final CortexDecoderLibrary.LicenseListener listener = task.library.licenseListener;
		// Only element 0 of licExpireDate is read.
		if (listener != null)
			listener.onLicenseInfo(licInfo, licExpireDate[0]);
	}
}
