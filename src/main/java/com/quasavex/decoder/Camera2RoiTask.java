/*
 * Runnable that decodes one Camera2 frame. It sets the library's image size, maps roiX and roiY
 * against the preview view's parent, then decodes. The task keeps only width and height, so it
 * decodes whatever imageBuffer the holder has when run() executes.
 */
package com.quasavex.decoder;

import android.view.View;

import com.quasavex.internal.Debug;

class Camera2RoiTask implements Runnable {
	final CortexDecoderLibrary.Camera2 camera;
	final int     width;
	final int     height;

	Camera2RoiTask(final CortexDecoderLibrary.Camera2 camera, final int width, final int height) {
		this.camera = camera;
		this.width = width;
		this.height = height;
	}

	@Override
	public void run() {
		Debug.verbose("CDL.Camera2", "tranROICoordinate image size:(" + width + " x " + height + ")");
		camera.library.setImageSize(width, height);
		camera.library.setRoiCoordinateValues((View)camera.previewView.getParent(), camera.roiX, camera.roiY);
		camera.library.doDecode(camera.imageBuffer, width, height, width);
	}
}
