/*
 * Reacts to Camera2 capture-session state changes for a Camera2 holder. Once the session is
 * configured, it checks that the device is still open and the preview is still wanted. It then
 * applies aspect ratio, crop, flash, zoom, white balance, exposure and focus settings to the
 * holder's requestBuilder, and finally starts a repeating request plus one single capture on the
 * library's background handler. A configure failure or a CameraAccessException leaves
 * previewRunning false.
 */
package com.quasavex.decoder;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import com.quasavex.camera.Focus;
import com.quasavex.internal.Debug;

class CameraSessionCallback extends CameraCaptureSession.StateCallback {
	final CortexDecoderLibrary.Camera2 camera;

	CameraSessionCallback(final CortexDecoderLibrary.Camera2 camera) {
		super();
		this.camera = camera;
	}

	@Override
	public void onActive(final CameraCaptureSession session) {
		Debug.debug("CDL.Camera2", "onActive(" + session + ")");
		super.onActive(session);
	}

	@Override
	public void onClosed(final CameraCaptureSession session) {
		Debug.debug("CDL.Camera2", "onClosed(" + session + ")");
		super.onClosed(session);
	}

	@Override
	public void onConfigureFailed(final CameraCaptureSession session) {
		Debug.error("CDL.Camera2", "onConfigureFailed(" + session + ")");
		// No session is stored on failure. Clearing previewRunning makes later onConfigured calls
		// return early.
		camera.library.previewRunning = false;
	}

	// A camera is open and a capture session has been connected with it.
	// Start the capture session and submit a request for frames
	@SuppressWarnings("boxing")
	@Override
	public void onConfigured(final CameraCaptureSession session) {
		Debug.debug("CDL.Camera2", "onConfigured(CameraCaptureSession)");

		// CameraDeviceStateCallback nulls cameraDevice on disconnect or error. A session that
		// finishes configuring after that is ignored, and captureSession stays unset.
		if (camera.cameraDevice == null) {
			Debug.debug("CDL.Camera2", "onConfigured(): exiting because mCameraDevice is null");
			return;
		}

		if (!camera.library.previewRunning) {
			Debug.debug("CDL.Camera2", "onConfigured(): exiting because preview is stopped");
			return;
		}

		// Stored before any request is sent, so the catch block below can close this session.
		camera.captureSession = session;

		try {
			final float minFocusDistance = camera.getMinimumFocusDistance();
			Debug.debug("CDL.Camera2", "LENS_INFO_MINIMUM_FOCUS_DISTANCE " + minFocusDistance);

			camera.setAspectRatio();
			camera.setSensorCropRegion();
			camera.loadAfLimits();

			camera.loadAfModes();

			// The flash, zoom, white balance, exposure and focus values below are all set on
			// requestBuilder after this call.
			camera.cameraPreviewRequest(true);

			// A local copy, so the fallback from Focus_Fix to Focus_Auto does not change the
			// library's own setting.
			Focus focusMode = camera.library.focusMode;
			if (camera.library.flashEnabled) {
				camera.requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
			} else
				camera.requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);

			camera.setCameraZoom(camera.library.zoomLevel, camera.library.zoomValue);
			camera.setWhiteBalance(camera.library.whiteBalanceMode, camera.library.whiteBalanceValue);
			Debug.info("Camera Running", "Camera2");

			if (camera.library.fixedExposure) {
				// The default is a third of min plus max, using long division. For a range of
				// [100, 1000], it is 1100 / 3 = 366.
				final long defaultExpTime = (camera.getFixedExposureTimeRange()[0]
						+ camera.getFixedExposureTimeRange()[1]) / 3L;
				camera.library.customExposureTime = camera.library.prefs.getLong(
						"custom_exposure_val", defaultExpTime);
				// A stored value outside the range is clamped only for this session and is not
				// written back to prefs. For example, 50 with a range of [100, 1000] becomes 100.
				if (camera.library.customExposureTime <= camera.getFixedExposureTimeRange()[0]) {
					camera.library.customExposureTime = camera.getFixedExposureTimeRange()[0];
				} else if (camera.library.customExposureTime >= camera.getFixedExposureTimeRange()[1]) {
					camera.library.customExposureTime = camera.getFixedExposureTimeRange()[1];
				}
				camera.setFixedExposureTime();

			} else {
				// Defaults to 0 and is clamped the same way. For example, a stored 20 with a range
				// of [-12, 12] becomes 12.
				camera.library.exposureCompensation = camera.library.prefs.getInt(
						"custom_exposure_comp_val", 0);
				if (camera.library.exposureCompensation <= camera.getExposureCompensationRange()[0]) {
					camera.library.exposureCompensation = camera.getExposureCompensationRange()[0];
				} else if (camera.library.exposureCompensation >= camera.getExposureCompensationRange()[1]) {
					camera.library.exposureCompensation = camera.getExposureCompensationRange()[1];
				}

				camera.setExposureCompensation();
			}

			// Continuous autofocus uses AF_MODE_AUTO and runs focusRunnable on this thread. The
			// repeating request here carries captureCallback, and the early return skips the
			// focusMode handling below.
			if (camera.library.continuousAutoFocus) {
				camera.requestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
						CaptureRequest.CONTROL_AF_MODE_AUTO);
				camera.focusRunnable.run();
				camera.captureSession.setRepeatingRequest(camera.requestBuilder.build(),
						camera.captureCallback, camera.library.backgroundHandler);
				camera.captureSession.capture(camera.requestBuilder.build(),
						camera.captureCallback, camera.library.backgroundHandler);

				return;
			}

			if (focusMode == Focus.Focus_Fix) {
				// Without manual focus support, the local focusMode falls back to Focus_Auto and
				// is handled by the next block.
				if (camera.isManualFocusSupported()) {
					camera.requestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
							CaptureRequest.CONTROL_AF_MODE_OFF);
					Debug.debug("CDL.Camera2", "CONTROL_AF_MODE = CONTROL_AF_MODE_OFF");
					// Both values are in diopters, where a larger value means nearer, so min keeps
					// the distance no nearer than minFocusDistance. Example: a limit that converts
					// to 12 diopters with a minFocusDistance of 10 gives 10.
					final float focusDistDiopters = Math.min(
							camera.toDiopters(camera.library.focusDistanceLimit), minFocusDistance);
					final double focusDistInches = camera.dioptersToInches(focusDistDiopters);
					camera.requestBuilder.set(CaptureRequest.LENS_FOCUS_DISTANCE,
							focusDistDiopters);
					Debug.debug("CDL.Camera2", "LENS_FOCUS_DISTANCE = " + focusDistDiopters + " diopters ("
							+ focusDistInches + " inches)");
				} else
					focusMode = Focus.Focus_Auto;
			}

			if (focusMode == Focus.Focus_Auto) {
				// CONTINUOUS_PICTURE is preferred over CONTINUOUS_VIDEO. If neither is supported,
				// the AF mode stays as cameraPreviewRequest left it.
				if (camera.isAfModeSupported(CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)) {
					camera.requestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
							CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
					Debug.debug("CDL.Camera2", "CONTROL_AF_MODE = CONTROL_AF_MODE_CONTINUOUS_PICTURE");
				} else if (camera.isAfModeSupported(CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO)) {
					camera.requestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
							CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
					Debug.debug("CDL.Camera2", "CONTROL_AF_MODE = CONTROL_AF_MODE_CONTINUOUS_VIDEO");
				}
			}

			// Here the repeating request has no callback. Only the single capture below reports to
			// captureCallback.
			camera.captureSession.setRepeatingRequest(camera.requestBuilder.build(), null,
					camera.library.backgroundHandler);
			camera.captureSession.capture(camera.requestBuilder.build(),
					camera.captureCallback, camera.library.backgroundHandler);
		} catch (final CameraAccessException e) {
			Debug.error("CDL.Camera2", "Error in startCameraPreview:", e);
			// captureSession was set above before the try body ran, so it is non-null here.
			camera.captureSession.close();
			camera.captureSession = null;
			camera.library.previewRunning = false;
		}
	}

	@Override
	public void onReady(final CameraCaptureSession session) {
		Debug.debug("CDL.Camera2", "onReady(" + session + ")");
		super.onReady(session);
	}
}
