/*
 * Writes the decoder library's diagnostics to android.util.Log, one static method per level; the
 * three-argument error also logs the throwable's stack trace.
 */
package com.quasavex.internal;

import android.util.Log;

/**
 * The decoder library's diagnostics, written to the Android log.
 */
public final class Debug {
	/**
	 * Private, because the class holds only static methods.
	 */
	private Debug() {
	}

	public static void verbose(final String tag, final String message) {
		Log.v(tag, message);
	}

	public static void debug(final String tag, final String message) {
		Log.d(tag, message);
	}

	public static void info(final String tag, final String message) {
		Log.i(tag, message);
	}

	public static void error(final String tag, final String message) {
		Log.e(tag, message);
	}

	public static void error(final String tag, final String message, final Throwable error) {
		Log.e(tag, message, error);
	}
}
