/*
 * Robolectric tests for CortexDecoderLibrary: decoding frames from Camera2 and Camera1, the region
 * of interest, Camera2 device and session callbacks, focus, flash and exposure settings, licence
 * callbacks and Barcode_2 equality. Each test gets a fresh library whose decode callback is a
 * DroidCameraService and whose licence listener appends every result to licenceResults, tagged
 * with the thread it arrived on. startCamera2 registers a camera whose characteristics fix the
 * ranges the assertions depend on, starts the preview and drains both loopers. Decode results are
 * checked through the log records Records reads, in call order. blank and draw build luminance
 * frames with ZXing writers, and DecoderExample reuses them.
 */
package com.quasavex.decoder;

import static android.hardware.camera2.CaptureRequest.CONTROL_AF_MODE;
import static android.hardware.camera2.CaptureRequest.CONTROL_AF_MODE_AUTO;
import static android.hardware.camera2.CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE;
import static android.hardware.camera2.CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO;
import static android.hardware.camera2.CaptureRequest.CONTROL_AF_MODE_OFF;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Records.assertRecorded;
import static testing.Records.records;

import android.app.Application;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Range;
import android.view.Surface;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.quasavex.camera.Focus;
import com.quasavex.license.LicenseManager;
import com.quasavex.symbology.SymbologyType;
import com.quasavex.util.Barcode_2;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLog;

import testing.FakeYuvImage;
import valvirel.DroidCameraService;

@RunWith(RobolectricTestRunner.class)
public class DecoderTest {
	/**
	 * Frames built here use the library's own frame size, so coordinates passed to draw are frame
	 * coordinates.
	 */
	static final int WIDTH = CortexDecoderLibrary.FRAME_WIDTH;
	static final int HEIGHT = CortexDecoderLibrary.FRAME_HEIGHT;

	private final Application application = RuntimeEnvironment.getApplication();
	/**
	 * Each entry records which callback ran, its values, and whether it ran on the main thread.
	 */
	private final List<String> licenceResults = new ArrayList<>();
	private CortexDecoderLibrary library;

	/**
	 * A new library for every test keeps preview state, preferences and the licence listener from
	 * leaking between tests.
	 */
	@Before
	public void createLibrary() {
		library = new CortexDecoderLibrary(application);
		library.setCallback(new DroidCameraService());
		library.setLicenseListener(new CortexDecoderLibrary.LicenseListener() {
			@Override
			public void onLicenseActivated(int result) {
				licenceResults.add("activated " + result + onMainThread());
			}

			@Override
			public void onLicenseFileLoaded(int result) {
				licenceResults.add("file " + result + onMainThread());
			}

			@Override
			public void onLicenseInfo(String info, int expireDate) {
				licenceResults.add("info '" + info + "' " + expireDate + onMainThread());
			}
		});
	}

	private static String onMainThread() {
		return Looper.myLooper() == Looper.getMainLooper() ? " on main" : " elsewhere";
	}

	/** Runs what the background handler and the main thread have to do. */
	private void idle() {
		// Each pass drains the background looper, then the main looper. Three passes cover work
		// that bounces between them, such as a decode on the background handler whose callback is
		// posted to the main thread.
		for (int i = 0; i < 3; i++) {
			shadowOf(library.backgroundHandler.getLooper()).idle();
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/**
	 * Later assertions rely on these values. OFF, AUTO and CONTINUOUS_PICTURE drive the focus
	 * choices. Exposure time is clamped to 100 to 1000, compensation to -6 to 6, and a minimum
	 * focus distance of 10 diopters caps the fixed focus.
	 */
	private CortexDecoderLibrary.Camera2 startCamera2() {
		CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
		ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
		shadow.set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, new int[] {CONTROL_AF_MODE_OFF, CONTROL_AF_MODE_AUTO, CONTROL_AF_MODE_CONTINUOUS_PICTURE});
		shadow.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 1);
		shadow.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, new Range<>(-6, 6));
		shadow.set(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE, new Range<>(100L, 1000L));
		shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
		shadow.set(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, 10f);
		shadowOf(application.getSystemService(CameraManager.class)).addCamera("0", characteristics);
		library.startCameraPreview();
		idle();
		return library.camera2;
	}

	/**
	 * Changes the live camera's characteristics, so the next configure call sees the new autofocus
	 * modes without reopening the camera.
	 */
	private static void setAfModes(CortexDecoderLibrary.Camera2 camera, int... modes) {
		((ShadowCameraCharacteristics) Shadow.extract(camera.characteristics)).set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, modes);
	}

	/**
	 * Runs the session setup again with the library's current fields and the camera's existing
	 * session. Each test changes a field, calls this, then reads requestBuilder.
	 */
	private static void configure(CortexDecoderLibrary.Camera2 camera) {
		new CameraSessionCallback(camera).onConfigured(camera.captureSession);
	}

	/** White luminance, width bytes a row. */
	static byte[] blank(int width, int height) {
		byte[] luminance = new byte[width * height];
		// Byte 255 is full white, so only the modules that draw makes black (0) stand out to the
		// decoder.
		Arrays.fill(luminance, (byte) 255);
		return luminance;
	}

	/** Draws a QR code of the text, size pixels square, with its top left corner at left, top. */
	static void draw(byte[] luminance, int width, String text, int left, int top, int size) throws WriterException {
		draw(luminance, width, new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size), left, top);
	}

	/** Draws the matrix's set modules black, with its top left corner at left, top. */
	static void draw(byte[] luminance, int width, BitMatrix matrix, int left, int top) {
		// Bounds are not checked. A matrix past the right edge wraps into the next row, and one
		// past the bottom throws ArrayIndexOutOfBoundsException.
		for (int y = 0; y < matrix.getHeight(); y++)
			for (int x = 0; x < matrix.getWidth(); x++)
				if (matrix.get(x, y))
					luminance[(top + y) * width + left + x] = 0;
	}

	@Test
	public void droidCameraServiceHandsEachDecoderCallbackToItsPeer() {
		// A bare service is enough here: each call should produce one record prefixed n_, with
		// arrays printed element by element and null printed as null.
		DroidCameraService service = new DroidCameraService();
		service.barcodeDecodeFailed(true);
		service.multiFrameDecodeCount(2);
		service.receiveBarcodeCorners(new int[] {1, 2});
		service.receiveMultipleBarcodeCorners(Collections.singletonList("corners"));
		service.receivedDecodedCodewordsData(null);
		service.receivedDecodedData("text", SymbologyType.EAN_13);
		service.receivedMultipleDecodedData(new String[] {"a", "b"}, new SymbologyType[] {SymbologyType.QR_CODE, SymbologyType.CODE_128});
		// assertRecorded matches substrings in order, so only the first text carries the class
		// name, and the rest must follow it in the same sequence.
		assertRecorded("DroidCameraService.n_barcodeDecodeFailed[true]", "n_multiFrameDecodeCount[2]",
				"n_receiveBarcodeCorners[[1, 2]]", "n_receiveMultipleBarcodeCorners[[corners]]",
				"n_receivedDecodedCodewordsData[null]", "n_receivedDecodedData[text, EAN_13]",
				"n_receivedMultipleDecodedData[[a, b], [QR_CODE, CODE_128]]");
	}

	@Test
	public void camera2FramesAreDecodedInsideTheRegionOfInterest() throws Exception {
		CortexDecoderLibrary.Camera2 camera = startCamera2();
		byte[] luminance = blank(WIDTH, HEIGHT);
		draw(luminance, WIDTH, "left", 100, 200, 240);
		draw(luminance, WIDTH, "right", 900, 200, 240);

		// no region of interest: the whole frame, both barcodes
		camera.onPreviewFrame(new FakeYuvImage(ImageFormat.YUV_420_888, WIDTH, HEIGHT, WIDTH + 64, luminance, true));
		// The frame just delivered has a row stride 64 bytes wider than its width, so this also
		// checks that padded rows are skipped when luminance is read.
		idle();
		// With no region of interest, both codes decode together, so they arrive through the
		// multiple-result callbacks rather than the single ones.
		assertRecorded("n_receivedMultipleDecodedData[[", "n_receiveMultipleBarcodeCorners[[[");
		assertTrue(records().stream().anyMatch(r -> r.contains("n_receivedMultipleDecodedData") && r.contains("left") && r.contains("right")));

		// the right half of the preview (half the frame's size) is the right half of the frame
		library.getCameraPreview().layout(0, 0, 640, 360);
		// The preview is laid out at 640 by 360, half the frame, so coordinates double. Preview x
		// 320 to 640 becomes roiLeft 640 and roiWidth 640, and the full height 360 becomes 720.
		library.setRegionOfInterest(320, 0, 640, 360);
		// Clearing the log makes the next assertRecorded see only this frame's records.
		ShadowLog.reset();
		camera.onPreviewFrame(new FakeYuvImage(ImageFormat.YUV_420_888, WIDTH, HEIGHT, WIDTH, luminance, true));
		idle();
		assertEquals(Arrays.asList(640, 0, 640, 720), Arrays.asList(library.roiLeft, library.roiTop, library.roiWidth, library.roiHeight));
		assertRecorded("DroidCameraService.n_receivedDecodedData[right, QR_CODE]", "DroidCameraService.n_receiveBarcodeCorners[[");
		String corners = records().stream().filter(r -> r.contains("n_receiveBarcodeCorners")).findFirst().get();
		List<Integer> xs = new ArrayList<>();
		// Stripping everything but digits and commas turns "[[901, 210, …]]" into "901,210,…". The
		// even indices are then the x values of the x, y pairs.
		String[] values = corners.replaceAll("[^0-9,]", "").split(",");
		for (int i = 0; i < values.length; i += 2)
			xs.add(Integer.parseInt(values[i]));
		// The right-hand code spans x 900 to 1140 in the frame. Corners inside that span mean they
		// come back in whole-frame coordinates, not offset by roiLeft 640.
		assertTrue(corners, xs.stream().allMatch(x -> x > 900 && x < 1140));

		// a PDF_417 that the region of interest cuts: ZXing leaves its right corners null, the left ones reach the peer
		byte[] order = blank(WIDTH, HEIGHT);
		// The symbol is 540 by 160 with its top left at 700, 300, so it spans frame x 700 to 1239.
		draw(order, WIDTH, new PDF417Writer().encode("ORDER 5521 QTY 3", BarcodeFormat.PDF_417, 540, 160), 700, 300);
		// Preview x 300 to 550 doubles to frame x 600 to 1100, so the region ends inside the
		// symbol drawn from 700 to 1239.
		library.setRegionOfInterest(300, 0, 550, 360);
		ShadowLog.reset();
		camera.onPreviewFrame(new FakeYuvImage(ImageFormat.YUV_420_888, WIDTH, HEIGHT, WIDTH, order, true));
		idle();
		assertRecorded("DroidCameraService.n_receivedDecodedData[ORDER 5521 QTY 3, PDF_417]", "DroidCameraService.n_receiveBarcodeCorners[[730, 330, 730, 441, 798, 330, 798, 441]]");

		// A blank frame decodes nothing and must be reported through barcodeDecodeFailed.
		camera.onPreviewFrame(new FakeYuvImage(ImageFormat.YUV_420_888, WIDTH, HEIGHT, WIDTH, blank(WIDTH, HEIGHT), true));
		idle();
		assertRecorded("DroidCameraService.n_barcodeDecodeFailed[true]");
	}

	@Test
	public void camera1FramesAreDecodedAndAutofocusReappliesTheFocusAreaOnlyInContinuousMode() throws Exception {
		// The flag is set before the preview starts, so starting the Camera1 preview already
		// requests an autofocus, as asserted next.
		library.continuousAutoFocus = true;
		library.startCameraPreview();
		CortexDecoderLibrary.Camera1 camera = library.camera1;
		ShadowCamera shadow = shadowOf(camera.camera);
		assertTrue(shadow.isPreviewing());
		assertTrue(shadow.hasRequestedAutoFocus());

		// In continuous mode a finished focus pass leaves autoFocusing true. After the flag is
		// cleared, the same callback leaves it false.
		shadow.invokeAutoFocusCallback(true, camera.camera);
		assertTrue(camera.autoFocusing);
		library.continuousAutoFocus = false;
		new Camera1AutoFocusCallback(camera).onAutoFocus(true, camera.camera);
		assertFalse(camera.autoFocusing);

		int width = camera.previewSize.width;
		int height = camera.previewSize.height;
		// NV21 holds width times height luminance bytes, then half as many interleaved chroma
		// bytes. A 640 by 480 preview gives 307200 plus 153600, 460800 in all. Chroma 128 is
		// neutral, so the frame stays grey-scale.
		byte[] nv21 = Arrays.copyOf(blank(width, height), width * height * 3 / 2);
		Arrays.fill(nv21, width * height, nv21.length, (byte) 128);
		draw(nv21, width, "camera1", 200, 100, 200);
		shadow.invokePreviewCallback(nv21);
		idle();
		assertRecorded("DroidCameraService.n_receivedDecodedData[camera1, QR_CODE]");
	}

	@Test
	public void camera2DeviceOpensDisconnectsAndFails() {
		CortexDecoderLibrary.Camera2 camera = startCamera2();
		CameraDevice device = camera.cameraDevice;
		assertNotNull(device);
		// A count of zero means opening the device released the latch that the opening thread
		// waits on.
		assertEquals(0, camera.cameraOpenLatch.getCount());
		assertNotNull(camera.captureSession);

		CameraDeviceStateCallback callback = new CameraDeviceStateCallback(camera);
		callback.onDisconnected(device);
		assertNull(camera.cameraDevice);
		// disconnected while still opening: nothing stored yet, and the waiting thread is released
		CortexDecoderLibrary.Camera2 opening = new CortexDecoderLibrary.Camera2(library, null, camera.characteristics);
		new CameraDeviceStateCallback(opening).onDisconnected(device);
		assertEquals(0, opening.cameraOpenLatch.getCount());
		// The last value, 99, matches none of the named constants. It is expected to be logged as
		// ERROR_UNKNOWN.
		int[] errors = {CameraDeviceStateCallback.ERROR_CAMERA_IN_USE, CameraDeviceStateCallback.ERROR_MAX_CAMERAS_IN_USE,
				CameraDeviceStateCallback.ERROR_CAMERA_DISABLED, CameraDeviceStateCallback.ERROR_CAMERA_DEVICE,
				CameraDeviceStateCallback.ERROR_CAMERA_SERVICE, 99};
		for (int error : errors) {
			// onError clears the field each time, so it is set again before every call to show
			// each code also clears it.
			camera.cameraDevice = device;
			callback.onError(device, error);
			assertNull(camera.cameraDevice);
		}
		List<String> logged = ShadowLog.getLogsForTag("CDL.Camera2").stream().map(log -> log.msg).collect(Collectors.toList());
		for (String name : new String[] {"ERROR_CAMERA_IN_USE", "ERROR_MAX_CAMERAS_IN_USE", "ERROR_CAMERA_DISABLED",
				"ERROR_CAMERA_DEVICE", "ERROR_CAMERA_SERVICE", "ERROR_UNKNOWN"})
			assertTrue(name, logged.contains("onError(" + name + ")"));
	}

	@Test
	public void sessionConfigurationSetsFlashAndClampsExposure() {
		CortexDecoderLibrary.Camera2 camera = startCamera2();
		// The defaults, flash off and compensation 0, come from the first configuration that
		// startCamera2 triggered.
		assertEquals(CaptureRequest.FLASH_MODE_OFF, (int) camera.requestBuilder.get(CaptureRequest.FLASH_MODE));
		assertEquals(0, (int) camera.requestBuilder.get(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION));
		library.flashEnabled = true;
		configure(camera);
		assertEquals(CaptureRequest.FLASH_MODE_TORCH, (int) camera.requestBuilder.get(CaptureRequest.FLASH_MODE));

		library.fixedExposure = true;
		// Each pair is a stored value and the expected result, clamped to the 100 to 1000 exposure
		// range: 5 rises to 100, 500 stays, 5000 falls to 1000.
		long[][] exposures = {{5, 100}, {500, 500}, {5000, 1000}};
		for (long[] exposure : exposures) {
			// commit writes synchronously, so the configure call that follows reads the new value.
			library.prefs.edit().putLong("custom_exposure_val", exposure[0]).commit();
			configure(camera);
			assertEquals(exposure[1], (long) camera.requestBuilder.get(CaptureRequest.SENSOR_EXPOSURE_TIME));
			assertEquals(CaptureRequest.CONTROL_AE_MODE_OFF, (int) camera.requestBuilder.get(CaptureRequest.CONTROL_AE_MODE));
		}

		library.fixedExposure = false;
		// The compensation is clamped to the -6 to 6 range: -20 becomes -6, 3 stays, 20 becomes 6.
		int[][] compensations = {{-20, -6}, {3, 3}, {20, 6}};
		for (int[] compensation : compensations) {
			library.prefs.edit().putInt("custom_exposure_comp_val", compensation[0]).commit();
			configure(camera);
			assertEquals(compensation[1], (int) camera.requestBuilder.get(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION));
		}
	}

	@Test
	public void sessionConfigurationChoosesTheFocus() {
		CortexDecoderLibrary.Camera2 camera = startCamera2();
		assertEquals(CONTROL_AF_MODE_CONTINUOUS_PICTURE, (int) camera.requestBuilder.get(CONTROL_AF_MODE));

		library.continuousAutoFocus = true;
		configure(camera);
		// Continuous autofocus uses AUTO mode with a start trigger and one focus region, matching
		// the single region the camera allows.
		assertEquals(CONTROL_AF_MODE_AUTO, (int) camera.requestBuilder.get(CONTROL_AF_MODE));
		assertEquals(CaptureRequest.CONTROL_AF_TRIGGER_START, (int) camera.requestBuilder.get(CaptureRequest.CONTROL_AF_TRIGGER));
		assertEquals(1, camera.requestBuilder.get(CaptureRequest.CONTROL_AF_REGIONS).length);
		library.continuousAutoFocus = false;

		library.focusMode = Focus.Focus_Fix;
		configure(camera);
		assertEquals(CONTROL_AF_MODE_OFF, (int) camera.requestBuilder.get(CONTROL_AF_MODE));
		// 6 inches are 6.56 diopters, within the lens's nearest 10; 2 inches are nearer than that
		assertEquals(1 / (6 * 0.0254f), camera.requestBuilder.get(CaptureRequest.LENS_FOCUS_DISTANCE), 1e-4f);
		// At 2 inches the lens would need 1 / 0.0508, about 19.69 diopters. That is past the 10
		// the lens reaches, so it is capped at 10.
		library.focusDistanceLimit = 2;
		configure(camera);
		assertEquals(10f, camera.requestBuilder.get(CaptureRequest.LENS_FOCUS_DISTANCE), 1e-4f);

		// Without OFF among the camera's modes, fixed focus falls back to continuous picture and
		// sets no lens distance. The null here also shows each configure starts from a fresh
		// request builder.
		setAfModes(camera, CONTROL_AF_MODE_AUTO, CONTROL_AF_MODE_CONTINUOUS_PICTURE);
		configure(camera);
		assertEquals(CONTROL_AF_MODE_CONTINUOUS_PICTURE, (int) camera.requestBuilder.get(CONTROL_AF_MODE));
		assertNull(camera.requestBuilder.get(CaptureRequest.LENS_FOCUS_DISTANCE));

		library.focusMode = Focus.Focus_Auto;
		setAfModes(camera, CONTROL_AF_MODE_AUTO, CONTROL_AF_MODE_CONTINUOUS_VIDEO);
		configure(camera);
		// Auto focus prefers continuous video when the camera offers it. With only AUTO listed, no
		// focus mode is set at all.
		assertEquals(CONTROL_AF_MODE_CONTINUOUS_VIDEO, (int) camera.requestBuilder.get(CONTROL_AF_MODE));
		setAfModes(camera, CONTROL_AF_MODE_AUTO);
		configure(camera);
		assertNull(camera.requestBuilder.get(CONTROL_AF_MODE));
	}

	@Test
	public void sessionConfigurationStopsOnAnAccessErrorAFailureAClosedDeviceOrAStoppedPreview() {
		CortexDecoderLibrary.Camera2 camera = startCamera2();
		// Its setRepeatingRequest throws CameraAccessException, so onConfigured fails when it
		// starts the repeating request.
		FailingSession failing = new FailingSession();
		new CameraSessionCallback(camera).onConfigured(failing);
		assertTrue(failing.closed);
		assertNull(camera.captureSession);
		assertFalse(library.previewRunning);

		// Set again so the test can see onConfigureFailed clear it.
		library.previewRunning = true;
		new CameraSessionCallback(camera).onConfigureFailed(failing);
		assertFalse(library.previewRunning);

		CaptureRequest.Builder request = camera.requestBuilder;
		// The preview is stopped here, so configuration has to stop early. Without a device, the
		// request builder is not replaced and no session is stored.
		new CameraSessionCallback(camera).onConfigured(failing);
		library.previewRunning = true;
		CameraDevice device = camera.cameraDevice;
		camera.cameraDevice = null;
		new CameraSessionCallback(camera).onConfigured(failing);
		assertSame(request, camera.requestBuilder);
		assertNull(camera.captureSession);
		// The device is restored so the library can still use it when the test ends.
		camera.cameraDevice = device;
	}

	@Test
	public void licenceActivationIsRefusedAndReportedOnTheMainThread() {
		// The stored LICENSED flag does not survive a refused activation: the result 99 is stored
		// under "Result" and isLicenseActivated turns false.
		library.prefsEditor.putBoolean("LICENSED", true).commit();
		library.activateLicense("ANY-KEY");
		idle();
		// Exactly one callback, on the main thread, even though the work runs through the
		// background handler.
		assertEquals(Collections.singletonList("activated 99 on main"), licenceResults);
		assertFalse(library.isLicenseActivated());
		assertEquals(99, library.prefs.getInt("Result", -1));
	}

	@Test
	public void aLicenceFileOnExternalStorageIsLoadedInsteadOfActivating() throws Exception {
		// A decoder.lic file in external storage makes activateLicense load that file and report
		// through onLicenseFileLoaded instead of onLicenseActivated.
		File file = new File(Environment.getExternalStorageDirectory(), "decoder.lic");
		Files.write(file.toPath(), "licence".getBytes());
		library.activateLicense("ANY-KEY");
		idle();
		assertEquals(Collections.singletonList("file " + LicenseManager.REFUSED + " on main"), licenceResults);
		assertFalse(library.isLicenseActivated());
		// The file is left in place after a refused load.
		assertTrue(file.exists());
	}

	@Test
	public void licenceFileLoadingAndLicenceInformationReportTheirResults() {
		library.loadLicenseFile("licence");
		library.requestLicenseInfo();
		idle();
		// The results arrive in call order on the main thread. The licence info is empty with
		// expiry 0, and the licence counts as expired.
		assertEquals(Arrays.asList("file " + LicenseManager.REFUSED + " on main", "info '' 0 on main"), licenceResults);
		assertFalse(library.isLicenseActivated());
		assertTrue(library.isLicenseExpired());
	}

	@Test
	public void barcodesAreEqualByTextAndFormat() {
		// Equality uses both the text and the format string, and a plain String with the same text
		// is never equal.
		assertEquals(new Barcode_2("4006381333931", "EAN_13"), new Barcode_2("4006381333931", "EAN_13"));
		assertNotEquals(new Barcode_2("4006381333931", "EAN_13"), new Barcode_2("4006381333931", "UPC_A"));
		assertNotEquals(new Barcode_2("4006381333931", "EAN_13"), new Barcode_2("4006381333932", "EAN_13"));
		assertNotEquals(new Barcode_2("4006381333931", "EAN_13"), "4006381333931");
		// equal barcodes are one key of a set
		assertEquals(1, new HashSet<>(Arrays.asList(new Barcode_2("4006381333931", "EAN_13"), new Barcode_2("4006381333931", "EAN_13"))).size());
	}

	/** A capture session whose camera can't be reached. */
	static class FailingSession extends CameraCaptureSession {
		/**
		 * Set by close, so the test can check that a failed configuration closes its session.
		 */
		boolean closed;

		@Override public CameraDevice getDevice() { return null; }
		@Override public void prepare(Surface surface) { }
		@Override public void prepare(int maxCount, Surface surface) { }
		@Override public void tearDown(Surface surface) { }
		@Override public void finalizeOutputConfigurations(List<OutputConfiguration> configs) { }
		@Override public int capture(CaptureRequest request, CaptureCallback listener, Handler handler) { return 0; }
		@Override public int captureBurst(List<CaptureRequest> requests, CaptureCallback listener, Handler handler) { return 0; }
		@Override public int setRepeatingBurst(List<CaptureRequest> requests, CaptureCallback listener, Handler handler) { return 0; }
		@Override public void stopRepeating() { }
		@Override public void abortCaptures() { }
		@Override public boolean isReprocessable() { return false; }
		@Override public Surface getInputSurface() { return null; }
		@Override public void close() { closed = true; }

		@Override
		public int setRepeatingRequest(CaptureRequest request, CaptureCallback listener, Handler handler) throws CameraAccessException {
			// Making the repeating request fail is what drives the error path in onConfigured.
			throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED);
		}
	}
}
