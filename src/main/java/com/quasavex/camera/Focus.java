package com.quasavex.camera;

/**
 * How the decoder's camera focuses when continuous autofocus is off.
 */
public enum Focus {
	/** Continuous autofocus of the camera itself. */
	Focus_Auto,
	/** A fixed focus distance, where the lens can be focused by hand. */
	Focus_Fix
}
