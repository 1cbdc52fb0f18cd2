/*
 * Hands one licence file load result to the library's licence listener when run; with no listener
 * set, the result is dropped.
 */
package com.quasavex.decoder;

class LicenseFileLoadResultTask implements Runnable {
	final LicenseFileLoadTask task;
	final int                 result;

	LicenseFileLoadResultTask(final LicenseFileLoadTask task, final int result) {
		this.task = task;
		this.result = result;
	}

	@Override
	public void run() {
		final CortexDecoderLibrary.LicenseListener listener = task.library.licenseListener;
		if (listener != null)
			listener.onLicenseFileLoaded(result);
	}
}
