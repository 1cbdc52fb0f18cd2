package com.quasavex.util;

import android.os.Environment;

import com.quasavex.internal.Debug;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Finds, reads and renames a licence file (a *.lic file) in the external storage directory.
 */
public final class Utilities {
	static final String LICENSE_FILE_SUFFIX = ".lic";
	/** Appended to a licence file's name once its licence is activated, so it is not loaded again. */
	static final String ACTIVATED_SUFFIX = ".activated";

	private Utilities() {
	}

	static File findLicenseFile() {
		final File[] files = Environment.getExternalStorageDirectory().listFiles(
				(dir, name) -> name.endsWith(LICENSE_FILE_SUFFIX));
		return files == null || files.length == 0 ? null : files[0];
	}

	public static boolean checkIfLicenseFileExistsInExtStrgDirectory() {
		return findLicenseFile() != null;
	}

	/** The licence file's content, or null where there is none or it can't be read. */
	public static String getLicenseContentString() {
		final File file = findLicenseFile();
		if (file == null)
			return null;
		try {
			return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		} catch (final IOException e) {
			Debug.error("CDL", "cannot read " + file, e);
			return null;
		}
	}

	public static void checkAndRenameLicenseFileOnDevice() {
		final File file = findLicenseFile();
		if (file != null && !file.renameTo(new File(file.getPath() + ACTIVATED_SUFFIX)))
			Debug.error("CDL", "cannot rename " + file);
	}
}
