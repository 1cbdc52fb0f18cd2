/*
 * Builds a Robolectric camera with continuous-picture autofocus, one autofocus region, a -6 to 6
 * exposure compensation range and a 4000 by 3000 active array, then runs the decoder library the
 * way an app would. The library reports decodes to a DroidCameraService, and its licence listener
 * prints whether activation succeeded. Its preview view becomes a CartScanActivity's content
 * before the preview starts. One synthetic YUV frame holding a QR code goes straight to the
 * library's Camera2 object, and licence activation is requested. The main and background loopers
 * are then drained, and every log record naming DroidCameraService is printed.
 */
package com.quasavex.decoder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.util.Range;

import evmero.CartScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import testing.FakeYuvImage;
import testing.Records;
import valvirel.DroidCameraService;

/**
 * The decoder as the app uses it, on a camera added to Robolectric's camera manager: the camera
 * (a device, played here) sends one frame holding a barcode. Run by a README command.
 */
@RunWith(RobolectricTestRunner.class)
public class DecoderExample {
	@Test
	public void scan() throws Exception {
		Application application = RuntimeEnvironment.getApplication();
		CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
		ShadowCameraCharacteristics camera = Shadow.extract(characteristics);
		// Session configuration picks its focus mode from the listed autofocus modes and clamps
		// exposure compensation to this range, as DecoderTest's session tests show.
		camera.set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, new int[] {CameraCharacteristics.CONTROL_AF_MODE_CONTINUOUS_PICTURE});
		camera.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 1);
		camera.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, new Range<>(-6, 6));
		camera.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
		// Registers the characteristics under camera id "0", so the camera manager lists this
		// camera when the preview starts.
		shadowOf(application.getSystemService(CameraManager.class)).addCamera("0", characteristics);

		CortexDecoderLibrary library = new CortexDecoderLibrary(application);
		library.setCallback(new DroidCameraService());
		library.setLicenseListener(new CortexDecoderLibrary.LicenseListener() {
			@Override
			public void onLicenseActivated(int result) {
				// isLicenseActivated is read inside the callback, so the printed word reflects the
				// state the library holds once it has reported the result.
				System.out.println("licence activation: " + result + (library.isLicenseActivated() ? ", activated" : ", refused"));
			}

			@Override
			public void onLicenseFileLoaded(int result) {
			}

			@Override
			public void onLicenseInfo(String info, int expireDate) {
			}
		});
		CartScanActivity activity = Robolectric.buildActivity(CartScanActivity.class).setup().get();
		// The preview view must be attached to a window before it can be laid out, and the
		// dimensions printed below depend on that layout.
		activity.setContentView(library.getCameraPreview());
		library.startCameraPreview();
		// Draining the main looper runs the layout and the camera callbacks that
		// startCameraPreview queued, so the preview is open before a frame arrives.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("preview shown: " + library.getCameraPreview().getWidth() + " x " + library.getCameraPreview().getHeight());

		byte[] frame = DecoderTest.blank(DecoderTest.WIDTH, DecoderTest.HEIGHT);
		// The QR code covers columns 520 to 759 and rows 240 to 479 of the frame, so it has to fit
		// inside WIDTH by HEIGHT.
		DecoderTest.draw(frame, DecoderTest.WIDTH, "4006381333931", 520, 240, 240);
		// Running the background queue first means work already queued there finishes before the
		// frame is handled.
		shadowOf(library.backgroundHandler.getLooper()).idle();
		// The row stride equals the width, so the rows carry no padding, and true makes the U and
		// V planes share one buffer.
		library.camera2.onPreviewFrame(new FakeYuvImage(ImageFormat.YUV_420_888, DecoderTest.WIDTH, DecoderTest.HEIGHT,
				DecoderTest.WIDTH, frame, true));
		library.activateLicense("DEMO-KEY");
		// Three rounds let work that one looper posts to the other, such as a decode result posted
		// back to the main thread, also run.
		for (int i = 0; i < 3; i++) {
			shadowOf(library.backgroundHandler.getLooper()).idle();
			shadowOf(Looper.getMainLooper()).idle();
		}
		System.out.println("what reached DroidCameraService's peer:");
		Records.records().stream().filter(record -> record.startsWith("valvirel.DroidCameraService."))
				.forEach(record -> System.out.println("  " + record));
	}
}
