/*
 * Runnable that decodes one Camera1 frame. It sets the library's image size, maps roiX and roiY
 * against the preview view's parent, then decodes. Only the dimensions are captured at
 * construction, so imageBuffer is read from the holder when the task runs.
 */
package com.quasavex.decoder;

import android.view.View;

import com.quasavex.internal.Debug;

class Camera1RoiTask implements Runnable {
	final CortexDecoderLibrary.Camera1 camera;
	final int    width;
	final int    height;

	Camera1RoiTask(final CortexDecoderLibrary.Camera1 camera, final int width, final int height) {
		this.camera = camera;
		this.width = width;
		this.height = height;
	}

	@Override
	public void run() {
		Debug.verbose("CDL.Camera1", "tranROICoordinate image size:(" + width + " x " + height + ")");
		camera.library.setImageSize(width, height);
		camera.library.setRoiCoordinateValues((View)camera.previewView.getParent(), camera.roiX, camera.roiY);
		camera.library.doDecode(camera.imageBuffer, width, height, width);
	}
}
