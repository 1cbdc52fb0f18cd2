package com.quasavex.decoder;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Range;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import com.quasavex.camera.Focus;
import com.quasavex.internal.Debug;
import com.quasavex.license.LicenseManager;
import com.quasavex.symbology.SymbologyType;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Barcode decoder. Created on a context and given its callback by its user, it runs the camera
 * (camera2 where the camera manager lists a camera, camera1 otherwise), decodes the luminance of
 * each preview frame inside the region of interest on its background handler and reports to the
 * callback on the main thread. The licence tasks run on the background handler as well and hand
 * their results to the licence listener on the main thread.
 */
public class CortexDecoderLibrary {
	static final String TAG = "CDL";
	static final int FRAME_WIDTH = 1280;
	static final int FRAME_HEIGHT = 720;
	static final long CAMERA_OPEN_TIMEOUT_MS = 2500;
	static final float METERS_PER_INCH = 0.0254f;
	static final Map<DecodeHintType, Object> DECODE_HINTS = Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE);

	enum LicenseType {
		CD_License_Gemalto
	}

	/** Receives the results of the licence tasks, on the main thread. */
	public interface LicenseListener {
		/** 0 where the licence is activated, 99 where it was refused. */
		void onLicenseActivated(int result);

		/** The licence server's code for the licence file: 0 or 65 where it was taken. */
		void onLicenseFileLoaded(int result);

		/** The licence's description and its expiry date (yyyyMMdd, 0 for none). */
		void onLicenseInfo(String info, int expireDate);
	}

	static LicenseType licenseType;
	private static final LicenseManager licenseManager = new LicenseManager();

	final Context                  context;
	final SharedPreferences        prefs;
	final SharedPreferences.Editor prefsEditor;
	final Handler                  backgroundHandler;
	private final Handler          mainHandler = new Handler(Looper.getMainLooper());
	private final FrameLayout      cameraPreview;
	private final SurfaceView      previewSurface;
	private final MultiFormatReader reader = new MultiFormatReader();

	CortexDecoderLibraryCallback callback;
	LicenseListener              licenseListener;
	Camera1                      camera1;
	Camera2                      camera2;

	volatile boolean previewRunning;
	Focus   focusMode = Focus.Focus_Auto;
	boolean continuousAutoFocus;
	boolean flashEnabled;
	/** 0 for no zoom, else zoomValue is the zoom factor. */
	int     zoomLevel;
	float   zoomValue = 1f;
	/** Where true, whiteBalanceValue is the CONTROL_AWB_MODE to use. */
	boolean whiteBalanceMode;
	int     whiteBalanceValue = CaptureRequest.CONTROL_AWB_MODE_AUTO;
	boolean fixedExposure;
	long    customExposureTime;
	int     exposureCompensation;
	/** The fixed focus distance, in inches. */
	float   focusDistanceLimit = 6f;
	/** The side of the focus area, in the camera's focus coordinates (-1000 to 1000). */
	int     focusAreaSize = 200;

	int imageWidth;
	int imageHeight;
	int roiLeft;
	int roiTop;
	int roiWidth;
	int roiHeight;

	public CortexDecoderLibrary(final Context context) {
		this.context = context;
		prefs = context.getSharedPreferences("CortexDecoderLibrary", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
		final HandlerThread thread = new HandlerThread("CortexDecoderLibrary");
		thread.start();
		backgroundHandler = new Handler(thread.getLooper());
		cameraPreview = new FrameLayout(context);
		previewSurface = new SurfaceView(context);
		cameraPreview.addView(previewSurface);
	}

	public void setCallback(final CortexDecoderLibraryCallback callback) {
		this.callback = callback;
	}

	public void setLicenseListener(final LicenseListener listener) {
		licenseListener = listener;
	}

	/** The camera preview to put on screen; the region of interest is given in its pixels. */
	public View getCameraPreview() {
		return cameraPreview;
	}

	public void startCameraPreview() {
		final CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
		try {
			final String[] cameraIds = manager.getCameraIdList();
			if (cameraIds.length == 0) {
				camera1 = new Camera1(this, previewSurface);
				camera1.start();
				return;
			}
			camera2 = new Camera2(this, previewSurface, manager.getCameraCharacteristics(cameraIds[0]));
			previewRunning = true;
			manager.openCamera(cameraIds[0], new CameraDeviceStateCallback(camera2), backgroundHandler);
			if (!camera2.cameraOpenLatch.await(CAMERA_OPEN_TIMEOUT_MS, TimeUnit.MILLISECONDS))
				Debug.error(TAG, "the camera did not open in time");
		} catch (final CameraAccessException | IOException | InterruptedException e) {
			Debug.error(TAG, "Error in startCameraPreview:", e);
			previewRunning = false;
		}
	}

	/** Decodes only inside this rectangle of the camera preview; call after startCameraPreview. */
	public void setRegionOfInterest(final int left, final int top, final int right, final int bottom) {
		final Camera camera = camera2 != null ? camera2 : camera1;
		camera.roiX = new int[] {left, right};
		camera.roiY = new int[] {top, bottom};
	}

	void onCameraDeviceOpened() {
		final Camera2 camera = camera2;
		try {
			camera.imageReader = ImageReader.newInstance(FRAME_WIDTH, FRAME_HEIGHT, ImageFormat.YUV_420_888, 2);
			camera.imageReader.setOnImageAvailableListener(camera, backgroundHandler);
			final List<Surface> outputs = new ArrayList<>();
			outputs.add(camera.imageReader.getSurface());
			if (camera.previewSurface() != null)
				outputs.add(camera.previewSurface());
			camera.cameraDevice.createCaptureSession(outputs, new CameraSessionCallback(camera), backgroundHandler);
		} catch (final CameraAccessException e) {
			Debug.error(TAG, "Error in startCameraPreview:", e);
			previewRunning = false;
		}
	}

	/** Camera1 only: focuses on the area around center (in -1000 to 1000 coordinates). */
	void setFocusArea(final Point center, final int size) {
		final Camera1 camera = camera1;
		if (camera == null || camera.camera == null || camera.autoFocusing)
			return;
		final android.hardware.Camera.Parameters parameters = camera.camera.getParameters();
		if (parameters.getMaxNumFocusAreas() > 0) {
			final Rect area = new Rect(toFocusRange(center.x - size / 2), toFocusRange(center.y - size / 2),
					toFocusRange(center.x + size / 2), toFocusRange(center.y + size / 2));
			parameters.setFocusAreas(Collections.singletonList(new android.hardware.Camera.Area(area, 1000)));
			camera.camera.setParameters(parameters);
		}
		camera.focusArea = center;
		camera.autoFocusing = true;
		camera.camera.autoFocus(new Camera1AutoFocusCallback(camera));
	}

	private static int toFocusRange(final int value) {
		return Math.max(-1000, Math.min(1000, value));
	}

	void setImageSize(final int width, final int height) {
		imageWidth = width;
		imageHeight = height;
	}

	/** Maps the region of interest, {from, to} in the view's pixels, onto the image. */
	void setRoiCoordinateValues(final View view, final int[] roiX, final int[] roiY) {
		if (roiX == null || roiY == null || view.getWidth() == 0 || view.getHeight() == 0) {
			roiLeft = 0;
			roiTop = 0;
			roiWidth = imageWidth;
			roiHeight = imageHeight;
			return;
		}
		roiLeft = toImage(roiX[0], view.getWidth(), imageWidth);
		roiTop = toImage(roiY[0], view.getHeight(), imageHeight);
		roiWidth = toImage(roiX[1], view.getWidth(), imageWidth) - roiLeft;
		roiHeight = toImage(roiY[1], view.getHeight(), imageHeight) - roiTop;
		Debug.verbose(TAG, "ROI in image: " + roiLeft + "," + roiTop + " " + roiWidth + " x " + roiHeight);
	}

	private static int toImage(final int viewCoordinate, final int viewSize, final int imageSize) {
		return Math.max(0, Math.min(imageSize, viewCoordinate * imageSize / viewSize));
	}

	/** Decodes the luminance (rows of stride bytes) inside the region of interest. */
	void doDecode(final byte[] data, final int width, final int height, final int stride) {
		Result[] results;
		try {
			final PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, stride, height,
					roiLeft, roiTop, roiWidth, roiHeight, false);
			results = new GenericMultipleBarcodeReader(reader).decodeMultiple(
					new BinaryBitmap(new HybridBinarizer(source)), DECODE_HINTS);
		} catch (final NotFoundException e) {
			results = new Result[0];
		} finally {
			reader.reset();
		}
		final Result[] decoded = results;
		postToMainThread(() -> report(decoded));
	}

	private void report(final Result[] results) {
		final CortexDecoderLibraryCallback callback = this.callback;
		if (callback == null)
			return;
		if (results.length == 0) {
			callback.barcodeDecodeFailed(true);
		} else if (results.length == 1) {
			callback.receivedDecodedData(results[0].getText(), symbology(results[0]));
			callback.receiveBarcodeCorners(corners(results[0]));
		} else {
			final String[] texts = new String[results.length];
			final SymbologyType[] types = new SymbologyType[results.length];
			final List<int[]> cornersList = new ArrayList<>();
			for (int i = 0; i < results.length; i++) {
				texts[i] = results[i].getText();
				types[i] = symbology(results[i]);
				cornersList.add(corners(results[i]));
			}
			callback.receivedMultipleDecodedData(texts, types);
			callback.receiveMultipleBarcodeCorners(cornersList);
		}
	}

	private static SymbologyType symbology(final Result result) {
		return SymbologyType.valueOf(result.getBarcodeFormat().name());
	}

	/** The result's points as x, y pairs in the whole image; a point that ZXing left null gives none. */
	private int[] corners(final Result result) {
		final ResultPoint[] points = result.getResultPoints();
		final int[] corners = new int[points.length * 2];
		int length = 0;
		for (final ResultPoint point : points) {
			if (point == null)
				continue;
			corners[length++] = roiLeft + (int) point.getX();
			corners[length++] = roiTop + (int) point.getY();
		}
		return Arrays.copyOf(corners, length);
	}

	public void activateLicense(final String licenseKey) {
		backgroundHandler.post(new LicenseActivationTask(this, licenseKey));
	}

	public void loadLicenseFile(final String licenseContent) {
		backgroundHandler.post(new LicenseFileLoadTask(this, licenseContent));
	}

	public void requestLicenseInfo() {
		backgroundHandler.post(new LicenseInfoTask(this));
	}

	public boolean isLicenseActivated() {
		return prefs.getBoolean("LICENSED", false);
	}

	/** Expired where the licence's expiry date is before today, or where it has none. */
	public boolean isLicenseExpired() {
		final int[] expireDate = {0};
		getLicenseManager().getinfo(expireDate);
		final int today = Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
		return expireDate[0] == 0 || expireDate[0] < today;
	}

	void onLicensed() {
		Debug.info(TAG, "licensed");
	}

	void onGemaltoLicensed() {
		Debug.info(TAG, "licensed through Gemalto");
	}

	void postToMainThread(final Runnable task) {
		mainHandler.post(task);
	}

	static LicenseManager getLicenseManager() {
		return licenseManager;
	}

	/** What both cameras hand to the region of interest tasks. */
	abstract static class Camera {
		final CortexDecoderLibrary library;
		final SurfaceView          previewView;
		/** The region of interest, {from, to} in the preview's pixels; null for the whole frame. */
		int[]  roiX;
		int[]  roiY;
		/** The luminance of the latest frame, width bytes a row. */
		byte[] imageBuffer;

		Camera(final CortexDecoderLibrary library, final SurfaceView previewView) {
			this.library = library;
			this.previewView = previewView;
		}
	}

	static final class Camera1 extends Camera implements android.hardware.Camera.PreviewCallback {
		android.hardware.Camera camera;
		android.hardware.Camera.Size previewSize;
		boolean autoFocusing;
		/** The centre of the focus area, in -1000 to 1000 coordinates. */
		Point   focusArea = new Point();

		Camera1(final CortexDecoderLibrary library, final SurfaceView previewView) {
			super(library, previewView);
		}

		void start() throws IOException {
			camera = android.hardware.Camera.open();
			final android.hardware.Camera.Parameters parameters = camera.getParameters();
			final List<String> flashModes = parameters.getSupportedFlashModes();
			if (library.flashEnabled && flashModes != null && flashModes.contains(android.hardware.Camera.Parameters.FLASH_MODE_TORCH))
				parameters.setFlashMode(android.hardware.Camera.Parameters.FLASH_MODE_TORCH);
			camera.setParameters(parameters);
			previewSize = parameters.getPreviewSize();
			camera.setPreviewDisplay(previewView.getHolder());
			camera.setPreviewCallback(this);
			camera.startPreview();
			library.previewRunning = true;
			Debug.info("Camera Running", "Camera1");
			if (library.continuousAutoFocus)
				library.setFocusArea(focusArea, library.focusAreaSize);
		}

		@Override
		public void onPreviewFrame(final byte[] data, final android.hardware.Camera camera) {
			// NV21: the luminance comes first, width bytes a row
			imageBuffer = Arrays.copyOf(data, previewSize.width * previewSize.height);
			library.backgroundHandler.post(new Camera1RoiTask(this, previewSize.width, previewSize.height));
		}
	}

	static final class Camera2 extends Camera implements ImageReader.OnImageAvailableListener {
		final CameraCharacteristics characteristics;
		final CountDownLatch        cameraOpenLatch = new CountDownLatch(1);
		CameraDevice                cameraDevice;
		CameraCaptureSession        captureSession;
		CaptureRequest.Builder      requestBuilder;
		ImageReader                 imageReader;
		Rect                        sensorRect;
		int                         maxAfRegions;
		int[]                       afModes = new int[0];

		/** Points the autofocus at the centre of the sensor and starts a scan with the next request. */
		final Runnable focusRunnable = new Runnable() {
			@Override
			public void run() {
				if (maxAfRegions > 0 && sensorRect != null) {
					final int size = sensorRect.width() * library.focusAreaSize / 2000;
					requestBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[] {new MeteringRectangle(
							sensorRect.centerX() - size / 2, sensorRect.centerY() - size / 2, size, size,
							MeteringRectangle.METERING_WEIGHT_MAX)});
				}
				requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
			}
		};

		/** Logs the autofocus state of each completed capture. */
		final CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {
			@Override
			public void onCaptureCompleted(final CameraCaptureSession session, final CaptureRequest request,
					final TotalCaptureResult result) {
				Debug.verbose("CDL.Camera2", "CONTROL_AF_STATE " + result.get(CaptureResult.CONTROL_AF_STATE));
			}
		};

		Camera2(final CortexDecoderLibrary library, final SurfaceView previewView, final CameraCharacteristics characteristics) {
			super(library, previewView);
			this.characteristics = characteristics;
		}

		/** The preview's surface, where it can take frames. */
		Surface previewSurface() {
			final Surface surface = previewView.getHolder().getSurface();
			return surface != null && surface.isValid() ? surface : null;
		}

		float getMinimumFocusDistance() {
			final Float distance = characteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
			return distance == null ? 0f : distance;
		}

		/** Gives the preview's surface the frames' size, and so their aspect ratio. */
		void setAspectRatio() {
			library.postToMainThread(() -> previewView.getHolder().setFixedSize(FRAME_WIDTH, FRAME_HEIGHT));
		}

		void setSensorCropRegion() {
			sensorRect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
		}

		void loadAfLimits() {
			maxAfRegions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
		}

		void loadAfModes() {
			afModes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
		}

		/** A new preview request with the frames' reader as target, and the preview's surface where asked. */
		void cameraPreviewRequest(final boolean withPreview) throws CameraAccessException {
			requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
			requestBuilder.addTarget(imageReader.getSurface());
			if (withPreview && previewSurface() != null)
				requestBuilder.addTarget(previewSurface());
		}

		void setCameraZoom(final int level, final float value) {
			if (level == 0 || value <= 1f)
				return;
			final int width = (int) (sensorRect.width() / value);
			final int height = (int) (sensorRect.height() / value);
			requestBuilder.set(CaptureRequest.SCALER_CROP_REGION, new Rect(sensorRect.centerX() - width / 2,
					sensorRect.centerY() - height / 2, sensorRect.centerX() + width / 2, sensorRect.centerY() + height / 2));
		}

		void setWhiteBalance(final boolean custom, final int awbMode) {
			if (custom)
				requestBuilder.set(CaptureRequest.CONTROL_AWB_MODE, awbMode);
		}

		/** {shortest, longest} exposure time in ns; {0, 0} where the camera can't fix it. */
		long[] getFixedExposureTimeRange() {
			final Range<Long> range = characteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
			return range == null ? new long[] {0, 0} : new long[] {range.getLower(), range.getUpper()};
		}

		void setFixedExposureTime() {
			requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_OFF);
			requestBuilder.set(CaptureRequest.SENSOR_EXPOSURE_TIME, library.customExposureTime);
		}

		int[] getExposureCompensationRange() {
			final Range<Integer> range = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
			return new int[] {range.getLower(), range.getUpper()};
		}

		void setExposureCompensation() {
			requestBuilder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, library.exposureCompensation);
		}

		boolean isManualFocusSupported() {
			return getMinimumFocusDistance() > 0f && isAfModeSupported(CaptureRequest.CONTROL_AF_MODE_OFF);
		}

		boolean isAfModeSupported(final int mode) {
			for (final int afMode : afModes)
				if (afMode == mode)
					return true;
			return false;
		}

		float toDiopters(final float inches) {
			return 1f / (inches * METERS_PER_INCH);
		}

		double dioptersToInches(final float diopters) {
			return 1.0 / diopters / METERS_PER_INCH;
		}

		@Override
		public void onImageAvailable(final ImageReader reader) {
			final Image image = reader.acquireLatestImage();
			if (image == null)
				return;
			onPreviewFrame(image);
			image.close();
		}

		/** Takes a YUV_420_888 frame's luminance without the rows' padding. */
		void onPreviewFrame(final Image image) {
			final int width = image.getWidth();
			final int height = image.getHeight();
			final Image.Plane luminance = image.getPlanes()[0];
			final ByteBuffer buffer = luminance.getBuffer();
			final byte[] frame = new byte[width * height];
			for (int row = 0; row < height; row++) {
				buffer.position(row * luminance.getRowStride());
				buffer.get(frame, row * width, width);
			}
			imageBuffer = frame;
			library.backgroundHandler.post(new Camera2RoiTask(this, width, height));
		}
	}
}
