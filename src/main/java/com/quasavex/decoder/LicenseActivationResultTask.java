/*
 * Carries one licence activation result and, when run, hands it to the library's licence listener,
 * doing nothing where none is set.
 */
package com.quasavex.decoder;

class LicenseActivationResultTask implements Runnable {
	final LicenseActivationTask task;
	final int                   result;

	LicenseActivationResultTask(final LicenseActivationTask task, final int result) {
		this.task = task;
		this.result = result;
	}

	@Override
	public void run() {
		final CortexDecoderLibrary.LicenseListener listener = task.library.licenseListener;
		if (listener != null)
			listener.onLicenseActivated(result);
	}
}
