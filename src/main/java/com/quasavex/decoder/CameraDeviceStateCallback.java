package com.quasavex.decoder;

import android.hardware.camera2.CameraDevice;

import com.quasavex.internal.Debug;

class CameraDeviceStateCallback extends CameraDevice.StateCallback {
	final CortexDecoderLibrary.Camera2 camera;

	CameraDeviceStateCallback(final CortexDecoderLibrary.Camera2 camera) {
		super();
		this.camera = camera;
	}

	@Override
	public void onClosed(final CameraDevice camera) {
		Debug.debug("CDL.Camera2", "onClosed(" + camera + ")");
	}

	@Override
	public void onDisconnected(final CameraDevice camera) {
		Debug.debug("CDL.Camera2", "onDisconnected(" + camera + ")");
		// Closes the device that disconnected, which may not be stored yet while it opens, and
		// releases a thread waiting for it to open, as onError does.
		camera.close();
		this.camera.cameraDevice = null;
		this.camera.cameraOpenLatch.countDown();
	}

	@Override
	public void onError(final CameraDevice camera, final int error) {
		Debug.debug("CDL.Camera2", "onError(" + camera + ", error " + error + ")");

		// Release the latch so that a thread waiting for the camera to open can continue
		this.camera.cameraOpenLatch.countDown();

		// Cleared after releasing the latch, so a waiter may still observe the old reference.
		this.camera.cameraDevice = null;

		final String errorName;
		if (error == ERROR_CAMERA_IN_USE)
			errorName = "ERROR_CAMERA_IN_USE";
		else if (error == ERROR_MAX_CAMERAS_IN_USE)
			errorName = "ERROR_MAX_CAMERAS_IN_USE";
		else if (error == ERROR_CAMERA_DISABLED)
			errorName = "ERROR_CAMERA_DISABLED";
		else if (error == ERROR_CAMERA_DEVICE)
			errorName = "ERROR_CAMERA_DEVICE";
		else if (error == ERROR_CAMERA_SERVICE)
			errorName = "ERROR_CAMERA_SERVICE";
		else
			errorName = "ERROR_UNKNOWN";

		Debug.debug("CDL.Camera2", "onError(" + errorName + ")");

		// Here camera is the CameraDevice parameter, which shadows the Camera2 field reached
		// through this.camera.
		camera.close();
	}

	@Override
	public void onOpened(final CameraDevice camera) {
		Debug.debug("CDL.Camera2", "onOpened(" + camera + ")");
		// The device is stored before the latch is released, so a thread waiting on
		// cameraOpenLatch sees it set.
		this.camera.cameraDevice = camera;
		this.camera.cameraOpenLatch.countDown();
		this.camera.library.onCameraDeviceOpened();
	}
}
