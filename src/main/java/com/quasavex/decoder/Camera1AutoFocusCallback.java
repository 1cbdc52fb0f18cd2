/*
 * Handles the legacy Camera API's autofocus result for a Camera1 holder. Whether or not focusing
 * succeeded, it clears the holder's autoFocusing flag and logs the result, and it re-applies the
 * stored focus area when continuous autofocus is on.
 */
package com.quasavex.decoder;

import android.hardware.Camera;

import com.quasavex.internal.Debug;

class Camera1AutoFocusCallback implements Camera.AutoFocusCallback{
	final CortexDecoderLibrary.Camera1 camera1;

	Camera1AutoFocusCallback(final CortexDecoderLibrary.Camera1 camera) {
		camera1 = camera;
	}

	@Override
	public void onAutoFocus(final boolean success, final Camera camera) {
		camera1.autoFocusing = false;
		Debug.debug("CDL.Camera1", "onAutoFocus(success " + success + ")");
		if (camera1.library.continuousAutoFocus)
			camera1.library.setFocusArea(camera1.focusArea, camera1.library.focusAreaSize);
	}
}
