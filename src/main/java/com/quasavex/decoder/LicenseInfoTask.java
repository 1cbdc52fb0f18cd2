/*
 * Runnable that fetches license information and the expiry value on the calling thread, then posts
 * both to the main thread.
 */
package com.quasavex.decoder;

class LicenseInfoTask implements Runnable {
	final CortexDecoderLibrary library;

	LicenseInfoTask(final CortexDecoderLibrary library) {
		this.library = library;
	}

	@Override
	public void run() {
		final int[] licExpireDate = {0};
		final String licInfo = CortexDecoderLibrary.getLicenseManager().getinfo(licExpireDate);
		library.postToMainThread(new LicenseInfoResultTask(this, licExpireDate, licInfo));
	}
}
