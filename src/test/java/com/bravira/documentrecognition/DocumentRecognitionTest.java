/*
 * Exercises the document recognition SDK's Java layer against the engine library it loads: error
 * codes and messages, image conversion, engine state changes, recognizer results, handle
 * properties, MRZ fields, enum lookups, Android camera and bitmap helpers, and handle disposal.
 * Most tests open their handles in try-with-resources so each is closed at the end. Failures are
 * checked through assertError, which compares the SDK exception's error code and not its message.
 * One test swaps the static nativeLib for a proxy and restores it in a finally block, as that
 * field is shared across tests.
 */
package com.bravira.documentrecognition;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.bravira.common.exception.ErrorCodes;
import com.bravira.common.jna.SizeT;
import com.bravira.common.jna.SizeTByReference;
import com.bravira.documentrecognition.enums.FaceDetectionMode;
import com.bravira.documentrecognition.enums.ImageFormat;
import com.bravira.documentrecognition.enums.ImageRotate;
import com.bravira.documentrecognition.enums.MrzCheckDigitError;
import com.bravira.documentrecognition.enums.ProcessingState;
import com.bravira.documentrecognition.enums.PropertyAccess;
import com.bravira.documentrecognition.enums.PropertyType;
import com.bravira.documentrecognition.enums.RecognitionState;
import com.bravira.documentrecognition.enums.RecognizerType;
import com.bravira.documentrecognition.enums.ResultObjectID;
import com.bravira.documentrecognition.enums.UserGuidance;
import com.bravira.documentrecognition.recognizer.DocumentRecognizer;
import com.bravira.documentrecognition.recognizer.DocumentRecognizerResult;
import com.bravira.documentrecognition.recognizer.MRTDRecognizer;
import com.bravira.documentrecognition.recognizer.MRTDRecognizerResult;
import com.bravira.documentrecognition.recognizer.MRZRecognizer;
import com.bravira.documentrecognition.recognizer.MRZRecognizerResult;
import com.bravira.documentrecognition.recognizer.NativeRecognizer;
import com.bravira.documentrecognition.recognizer.NativeRecognizerResult;
import com.bravira.documentrecognition.structs.DDRQuad;
import com.sun.jna.NativeLong;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.FakeYuvImage;

/** The document recognition SDK on the engine's stand-in. Robolectric runs it, as the Android helpers need Android. */
@RunWith(RobolectricTestRunner.class)
public class DocumentRecognitionTest {

	/**
	 * assertThrows fails the test if the call returns normally or throws another type, and returns
	 * the exception so its code can be compared.
	 */
	static void assertError(int code, ThrowingRunnable call) {
		assertEquals(code, assertThrows(DocumentRecognitionException.class, call).getErrorCode());
	}

	/** width x height BGR pixels, each of a colour of its own. */
	static Image bgrImage(int width, int height) throws DocumentRecognitionException {
		// Each byte is i * 7 cut to 8 bits, so pixel 0 is (0, 7, 14) and byte 40 holds 280 - 256 =
		// 24; rows are packed, width * 3 bytes each, as setData gets no stride.
		byte[] pixels = new byte[width * height * 3];
		for (int i = 0; i < pixels.length; i++)
			pixels[i] = (byte) (i * 7);
		Image image = new Image();
		image.setData(pixels, ImageFormat.RAW_BGR, width, height);
		return image;
	}

	@Test
	public void versionAndErrorDescriptions() {
		assertEquals("1.0.0 document recognition stand-in engine", DocumentRecognitionSdk.getVersion());
		assertEquals("the buffer is too small", DocumentRecognitionSdk.getErrorDescription(ErrorCodes.FPC_ERROR_SIZE_TOO_SMALL));
		// An unknown code still gets a description, the generic one, and no exception.
		assertEquals("unknown error", DocumentRecognitionSdk.getErrorDescription(12345));
		// A fresh Image holds no data yet, so reading it fails with the empty-handle code.
		DocumentRecognitionException error = assertThrows(DocumentRecognitionException.class, () -> new Image().getData(ImageFormat.BMP));
		assertEquals(ErrorCodes.FPC_ERROR_EMPTY_HANDLE, error.getErrorCode());
		assertEquals("the image holds no data", error.getMessage());
	}

	@Test
	public void licenceIsRefusedAndTheContextIsHandedToNativeCode() throws Exception {
		// The licence given is refused with the no-licence code.
		assertError(ErrorCodes.FPC_ERROR_NO_LICENCE, () -> DocumentRecognitionSdkAndroid.setLicense("LICENCE", null));
		// JNA hands a Java object to native code only on Android: on the JVM it refuses the call
		IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
				() -> DocumentRecognitionSdkAndroid.setContext(RuntimeEnvironment.getApplication()));
		// The message names DDRSetContext, the native function JNA was asked to call.
		assertTrue(refused.getMessage(), refused.getMessage().contains("DDRSetContext"));
		// A null context goes through without error.
		DocumentRecognitionSdkAndroid.setContext(null);
	}

	@Test
	public void imageDataIsReadBackInAnotherFormat() throws Exception {
		try (Image image = new Image()) {
			// two rows of two pixels, 8 bytes a row: (B, G, R) 10 20 30 | 40 50 60, then 70 80 90 | 100 110 120
			byte[] bgr = {10, 20, 30, 40, 50, 60, 0, 0, 70, 80, 90, 100, 110, (byte) 120, 0, 0};
			// Each 2-pixel row uses 6 bytes, so a stride of 8 leaves 2 padding bytes per row,
			// which the reads below skip.
			image.setData(bgr, ImageFormat.RAW_BGR, 2, 2, 8);
			assertEquals(2, image.getWidth());
			assertEquals(2, image.getHeight());

			ImageData rgba = image.getData(ImageFormat.RAW_RGBA);
			// RGBA swaps B and R and appends an alpha of 255, which is -1 as a Java byte; the
			// output stride is again 8, now 2 pixels * 4 bytes with no padding.
			assertArrayEquals(new byte[] {30, 20, 10, -1, 60, 50, 40, -1, 90, 80, 70, -1, 120, 110, 100, -1}, rgba.getData());
			assertEquals(Arrays.asList(2, 2, 8), Arrays.asList(rgba.width, rgba.height, rgba.stride));
			// The grey values match 0.299 R + 0.587 G + 0.114 B rounded: for the first pixel 8.97
			// + 11.74 + 1.14 = 21.85, so 22.
			assertArrayEquals(new byte[] {22, 52, 82, 112}, image.getData(ImageFormat.RAW_GRAYSCALE).getData());

			// a small BMP is larger than the first guess: retried with the size the engine asks for
			ImageData bmp = image.getData(ImageFormat.BMP);
			// A 54-byte header is followed by 2 rows of 8 bytes, as a BMP row of 6 pixel bytes is
			// padded to a multiple of 4.
			assertEquals(54 + 2 * 8, bmp.getData().length);
			assertEquals('B', bmp.getData()[0]);
			// Bytes 54 to 59 hold the second input row, since BMP stores rows bottom-up; the B, G,
			// R order is kept as given.
			assertArrayEquals(new byte[] {70, 80, 90, 100, 110, 120}, Arrays.copyOfRange(bmp.getData(), 54, 60));
		}
		try (Image image = bgrImage(64, 48)) {
			// a larger BMP is smaller than the guess: trimmed to it
			assertEquals(54 + 192 * 48, image.getData(ImageFormat.BMP).getData().length);
			ImageData bgr = image.getData(ImageFormat.RAW_BGR);
			// RAW_BGR comes back packed: 64 * 48 * 3 = 9216 bytes.
			assertEquals(64 * 48 * 3, bgr.getData().length);
			// 48 rows of 64 columns, not the other way round
			assertEquals(Arrays.asList(64, 48, 64, 48), Arrays.asList(image.getWidth(), image.getHeight(), bgr.width, bgr.height));
		}
	}

	@Test
	public void imageFormatsThatCantBeConvertedAndNullDataAreRejected() throws Exception {
		try (Image image = bgrImage(4, 4)) {
			// Sixteen bytes fit a 4 x 4 greyscale image, so only the PNG format is at fault here.
			assertError(ErrorCodes.FPC_ERROR_FORMAT_NOTSUPPORTED, () -> image.setData(new byte[16], ImageFormat.PNG, 4, 4));
			// setData without format or size is refused for these bytes with the same code.
			assertError(ErrorCodes.FPC_ERROR_FORMAT_NOTSUPPORTED, () -> image.setData(new byte[16]));
			assertError(ErrorCodes.FPC_ERROR_FORMAT_NOTSUPPORTED, () -> image.getData(ImageFormat.NV12));
			assertError(ErrorCodes.FPC_ERROR_FORMAT_NOTSUPPORTED, () -> image.getData(ImageFormat.JPG));
			// A 4 x 4 greyscale image needs 16 bytes; 15 counts as a bad parameter, not a bad
			// format.
			assertError(ErrorCodes.FPC_ERROR_INVALID_PARAMETER, () -> image.setData(new byte[15], ImageFormat.RAW_GRAYSCALE, 4, 4));
			assertThrows(NullPointerException.class, () -> image.setData(null));
			// The width is still 4 after all the refusals, so a failed setData leaves the earlier
			// data in place.
			assertEquals(4, image.getWidth());
		}
	}

	@Test
	public void engineRecognizesProcessesGuidesRotatesAndResets() throws Exception {
		try (Engine engine = new Engine(); DocumentRecognizer document = new DocumentRecognizer();
				MRZRecognizer mrz = new MRZRecognizer(); Image image = bgrImage(64, 48)) {
			assertEquals(ProcessingState.INIT, engine.getProcessingState());
			// The order must be add recognizers, initialize, then process: initialize with none
			// added and process before initialize both give the invalid-state code.
			assertError(ErrorCodes.FPC_ERROR_INVALID_STATE, engine::initialize);
			engine.addRecognizer(document);
			engine.addRecognizer(mrz);
			assertError(ErrorCodes.FPC_ERROR_INVALID_STATE, () -> engine.processImage(image));
			engine.initialize();
			assertEquals(ProcessingState.READY, engine.getProcessingState());

			DDRQuad quad = new DDRQuad();
			// With both recognizers the first frame gives only a partial result: the engine asks
			// for the front page and stays WORKING.
			ProcessingInfo info = engine.processImage(image, quad);
			assertEquals(RecognitionState.Partial, info.getState());
			assertEquals(UserGuidance.ScanFrontPage, info.getUserFeedback());
			assertEquals(RecognitionState.Partial, engine.getRecognitionState());
			assertEquals(ProcessingState.WORKING, engine.getProcessingState());
			// The corners are the full frame, as x/y, in the order top-left, top-right,
			// bottom-left, bottom-right, up to width - 1 = 63 and height - 1 = 47.
			assertEquals("(0/0) (63/0) (0/47) (63/47)", quad.toString());

			engine.setImageRotate(ImageRotate.ROTATE_270);
			assertEquals(ImageRotate.ROTATE_270, engine.getImageRotate());
			// reset puts the rotation back to 0, empties the recognition state and drops the
			// recognizers, which is why initialize fails again until one is added.
			engine.reset();
			assertEquals(ImageRotate.ROTATE_0, engine.getImageRotate());
			assertEquals(RecognitionState.Empty, engine.getRecognitionState());
			assertError(ErrorCodes.FPC_ERROR_INVALID_STATE, engine::initialize);

			// a document recognizer alone is done with the document, unless it must find a face
			engine.addRecognizer(document);
			engine.initialize();
			info = engine.processImage(image);
			assertEquals(RecognitionState.Complete, info.getState());
			assertEquals(UserGuidance.Nothing, info.getUserFeedback());
			assertEquals(ProcessingState.DONE, engine.getProcessingState());
			// Requiring a face turns the same frame back into a partial result, as no face is
			// found in it.
			document.setFaceDetectionMode(FaceDetectionMode.DDR_FD_REQUIRED);
			assertEquals(FaceDetectionMode.DDR_FD_REQUIRED, document.getFaceDetectionMode());
			assertEquals(RecognitionState.Partial, engine.processImage(image).getState());
		}
	}

	@Test
	public void recognizersGiveResultsWithTheDocumentAndNoFaceOrMrz() throws Exception {
		try (Engine engine = new Engine(); DocumentRecognizer document = new DocumentRecognizer(); MRZRecognizer mrz = new MRZRecognizer();
				MRTDRecognizer mrtd = new MRTDRecognizer(); NativeRecognizer passport = new NativeRecognizer(RecognizerType.PASSPORT);
				Image image = bgrImage(64, 48); Image part = new Image()) {
			// A result filled before any processing holds no object ids.
			DocumentRecognizerResult documentResult = (DocumentRecognizerResult) document.createResult();
			document.getResult(documentResult);
			assertEquals(0, documentResult.getResultObjectIDs().length);

			// All four recognizers go into one engine, including the generic NativeRecognizer made
			// for a given type.
			for (com.bravira.documentrecognition.recognizer.IRecognizer recognizer : Arrays.asList(document, mrz, mrtd, passport))
				engine.addRecognizer(recognizer);
			engine.initialize();
			engine.processImage(image);

			document.getResult(documentResult);
			assertArrayEquals(new ResultObjectID[] {ResultObjectID.DOCUMENTFRONT}, documentResult.getResultObjectIDs());
			assertTrue(documentResult.hasResultObjectID(ResultObjectID.DOCUMENTFRONT));
			assertFalse(documentResult.hasResultObjectID(ResultObjectID.FACE));
			documentResult.getDocumentImage(part);
			// The document image is the whole input frame, pixel for pixel, matching the
			// full-frame coordinates.
			assertArrayEquals(image.getData(ImageFormat.RAW_BGR).getData(), part.getData(ImageFormat.RAW_BGR).getData());
			assertEquals("(0/0) (63/0) (0/47) (63/47)", documentResult.getDocumentCoordinates().toString());
			// Asking for an object missing from the result gives PARAM_OUT_OF_RANGE and no empty
			// value.
			assertError(ErrorCodes.FPC_ERROR_PARAM_OUT_OF_RANGE, () -> documentResult.getFaceImage(part));
			assertError(ErrorCodes.FPC_ERROR_PARAM_OUT_OF_RANGE, documentResult::getFaceCoordinates);

			MRZRecognizerResult mrzResult = (MRZRecognizerResult) mrz.createResult();
			mrz.getResult(mrzResult);
			// The MRZ result still carries the document image; only its MRZ parts are missing.
			mrzResult.getDocumentImage(part);
			assertError(ErrorCodes.FPC_ERROR_PARAM_OUT_OF_RANGE, mrzResult::getMRZ);
			assertError(ErrorCodes.FPC_ERROR_PARAM_OUT_OF_RANGE, mrzResult::getMRZCoodinates);
			assertError(ErrorCodes.FPC_ERROR_PARAM_OUT_OF_RANGE, () -> mrzResult.getMrzImage(part));
			// A recognizer refuses to fill a result of another recognizer's kind.
			assertError(ErrorCodes.FPC_ERROR_INVALID_PARAMETER, () -> document.getResult(mrzResult));

			MRTDRecognizerResult mrtdResult = (MRTDRecognizerResult) mrtd.createResult();
			mrtd.getResult(mrtdResult);
			assertEquals("(0/0) (63/0) (0/47) (63/47)", mrtdResult.getDocumentCoordinates().toString());
			assertError(ErrorCodes.FPC_ERROR_PARAM_OUT_OF_RANGE, mrtdResult::getMRZ);

			NativeRecognizerResult passportResult = passport.createResult();
			passport.getResult(passportResult);
			// The generic result is read by object id instead of through per-object getters.
			passportResult.getImage(ResultObjectID.DOCUMENTFRONT, part);
			assertEquals(64, part.getWidth());
			assertEquals("(0/0) (63/0) (0/47) (63/47)", passportResult.getCoordinates(ResultObjectID.DOCUMENTFRONT).toString());
			assertError(ErrorCodes.FPC_ERROR_PARAM_OUT_OF_RANGE, () -> passportResult.getMRZ());
		}
	}

	@Test
	public void objectIdsAreRetriedWithTheCountTheEngineGivesAndUnknownIdsAreDropped() throws Exception {
		// The loaded library is kept so the proxy can forward every other call to it and the
		// finally block can put it back.
		NativeLibrary engine = DocumentRecognitionSdk.loadNativeLibrary();
		// an engine that found twelve objects, of ids 0 to 5: 4 and 5 are unknown to the SDK
		DocumentRecognitionSdk.nativeLib = (NativeLibrary) Proxy.newProxyInstance(NativeLibrary.class.getClassLoader(),
				new Class<?>[] {NativeLibrary.class}, (proxy, method, args) -> {
					if (!method.getName().equals("DDRResultGetObjectIds"))
						return method.invoke(engine, args);
					// args[1] is the caller's int buffer and args[2] its length by reference: a
					// buffer with room for fewer than 12 ids is told 12 and gets the too-small
					// code, so the SDK has to call again with a larger one.
					SizeTByReference length = (SizeTByReference) args[2];
					if (length.getValue().intValue() < 12) {
						length.setValue(new SizeT(12));
						return new NativeLong(ErrorCodes.FPC_ERROR_SIZE_TOO_SMALL);
					}
					// The ids run 0 to 5 twice.
					for (int i = 0; i < 12; i++)
						((int[]) args[1])[i] = i % 6;
					return new NativeLong(0);
				});
		try (DocumentRecognizerResult result = new DocumentRecognizerResult()) {
			ResultObjectID[] ids = result.getResultObjectIDs();
			// Dropping both 4s and both 5s leaves 0, 1, 2, 3, 0, 1, 2, 3: index 3 holds id 3, MRZ,
			// and index 4 holds id 0, DOCUMENTFRONT.
			assertEquals(8, ids.length);
			assertEquals(ResultObjectID.MRZ, ids[3]);
			assertEquals(ResultObjectID.DOCUMENTFRONT, ids[4]);
		} finally {
			// nativeLib is static, so leaving the proxy in place would change what later tests
			// call.
			DocumentRecognitionSdk.nativeLib = engine;
		}
	}

	@Test
	public void mrzLinesFieldsAndCheckDigitErrors() throws Exception {
		try (MRZ mrz = new MRZ()) {
			// An empty MRZ has no lines, yet getLine answers 0 and 2 with an empty string and
			// refuses -1 and 3, so the index is checked against a fixed range, not the line count.
			assertEquals(0, mrz.getLineCount());
			assertEquals(0, mrz.getLines().length);
			assertEquals("", mrz.getLine(0));
			assertEquals("", mrz.getLine(2));
			assertThrows(IllegalArgumentException.class, () -> mrz.getLine(-1));
			assertThrows(IllegalArgumentException.class, () -> mrz.getLine(3));
			for (String field : new String[] {mrz.getSurname(), mrz.getGivenNames(), mrz.getNationality(), mrz.getNationalityLong(),
					mrz.getOptionalData(), mrz.getMrz(), mrz.getPrettyMrz(), mrz.getProperty(MRZ.PROP_DATE_OF_BIRTH)})
				assertEquals("", field);
			// With nothing checked, getCheckDigitErrors is the NOT_CHECKED value and
			// isCheckDigitError counts that as an error, while the list of errors stays empty.
			assertEquals(MrzCheckDigitError.NOT_CHECKED.getValue(), mrz.getCheckDigitErrors());
			assertTrue(mrz.isCheckDigitError());
			assertTrue(mrz.getCheckDigitErrorsList().isEmpty());
		}
		// 0x0006 has two bits set and both named errors count as set in it; OK does not, and
		// NOT_CHECKED isn't reported even against 0xFFFF.
		assertTrue(MrzCheckDigitError.isSet(0x0006, MrzCheckDigitError.ERR_DOCUMENT_NUMBER));
		assertTrue(MrzCheckDigitError.isSet(0x0006, MrzCheckDigitError.ERR_DATE_OF_BIRTH));
		assertFalse(MrzCheckDigitError.isSet(0x0006, MrzCheckDigitError.OK));
		assertFalse(MrzCheckDigitError.isSet(0xFFFF, MrzCheckDigitError.NOT_CHECKED));
	}

	@Test
	public void enumsAreFoundByValueOrIndex() {
		// fromInteger finds a member by its number and throws IllegalArgumentException for a
		// number that matches none.
		assertEquals(ImageFormat.NV12, ImageFormat.fromInteger(102));
		assertThrows(IllegalArgumentException.class, () -> ImageFormat.fromInteger(5));
		assertEquals(ImageRotate.ROTATE_90, ImageRotate.fromInteger(90));
		assertThrows(IllegalArgumentException.class, () -> ImageRotate.fromInteger(1));
		// 0x0006 combines two check digit errors and is no single member, so it is refused here
		// though isSet accepts it above.
		assertThrows(IllegalArgumentException.class, () -> MrzCheckDigitError.fromInteger(0x0006));
		// 5 is accepted for RecognizerType and 6 is not.
		assertEquals(RecognizerType.MULTIPAGEMRTD, RecognizerType.fromInteger(5));
		assertThrows(IllegalArgumentException.class, () -> RecognizerType.fromInteger(6));
		assertEquals(ResultObjectID.MRZ, ResultObjectID.fromInteger(3));
		assertThrows(IllegalArgumentException.class, () -> ResultObjectID.fromInteger(-1));
	}

	@Test
	public void handlePropertiesAreEnumeratedReadAndWritten() throws Exception {
		try (Engine engine = new Engine(); MRZRecognizer recognizer = new MRZRecognizer(); MRZ mrz = new MRZ()) {
			Map<String, HandlePropertyInfo> properties = new LinkedHashMap<>();
			// A LinkedHashMap keeps the order the engine lists its properties in, which the next
			// assertion checks.
			for (HandlePropertyInfo info : engine.getPropertyInfos())
				properties.put(info.getName(), info);
			assertEquals(Arrays.asList(Engine.RECOGNITION_STATE, Engine.PROCESSING_STATE, Engine.PRECHCK_IMAGE_MOTION,
					Engine.IMAGE_CROPPED, Engine.IMAGE_ROTATE, Engine.IMAGE_FLIP), Arrays.asList(properties.keySet().toArray()));
			HandlePropertyInfo state = properties.get(Engine.RECOGNITION_STATE);
			// RECOGNITION_STATE is output only: readable as a long, not writable.
			assertEquals(PropertyAccess.Out, state.getAccess());
			assertEquals(PropertyType.Long, state.getType());
			assertTrue(state.isReadable());
			assertFalse(state.isWritable());
			assertTrue(properties.get(Engine.IMAGE_FLIP).isWritable());
			assertEquals(PropertyType.String, mrz.getPropertyInfos()[1].getType());
			// The MRZ handle lists 20 properties, the second of them a string.
			assertEquals(20, mrz.getPropertyInfos().length);

			// A boolean is stored as 1, and a numeric property reads back as a long or as its
			// decimal text.
			engine.setProperty(Engine.PRECHCK_IMAGE_MOTION, true);
			assertEquals(1, engine.getPropertyLong(Engine.PRECHCK_IMAGE_MOTION));
			assertEquals("1", engine.getProperty(Engine.PRECHCK_IMAGE_MOTION));
			// Writing the text "3" sets the number 3, and writing the int 2 reads back as "2".
			engine.setProperty(Engine.IMAGE_FLIP, "3");
			assertEquals(3, engine.getPropertyLong(Engine.IMAGE_FLIP));
			engine.setProperty(Engine.IMAGE_FLIP, 2);
			assertEquals("2", engine.getProperty(Engine.IMAGE_FLIP));

			// The MRZ recognizer returns the document image until told otherwise.
			assertTrue(recognizer.getReturnDocumentImage());
			recognizer.setReturnDocumentImage(false);
			assertFalse(recognizer.getReturnDocumentImage());
			recognizer.setReturnCroppedImage(true);
			assertTrue(recognizer.getReturnCroppedImage());

			// Errors follow the property's rules: writing an output-only one is read-only, a name
			// the handle lacks is unknown to both getters, non-numeric text can't go into a
			// numeric property, and a string property can't be read as a long.
			assertError(ErrorCodes.FPC_ERROR_PARAM_IS_READONLY, () -> engine.setProperty(Engine.RECOGNITION_STATE, 2));
			assertError(ErrorCodes.FPC_ERROR_PARAM_IS_UNKNOWN, () -> engine.getPropertyLong("Brightness"));
			assertError(ErrorCodes.FPC_ERROR_PARAM_IS_UNKNOWN, () -> engine.getProperty("Brightness"));
			assertError(ErrorCodes.FPC_ERROR_INVALID_PARAMETER, () -> engine.setProperty(Engine.IMAGE_FLIP, "three"));
			assertError(ErrorCodes.FPC_ERROR_INVALID_PARAMETER, () -> mrz.getPropertyLong(MRZ.PROP_SURNAME));
		}
	}

	@Test
	public void androidCameraImagesBecomeSdkImagesAndSdkImagesBitmaps() throws Exception {
		byte[] luminance = new byte[64 * 48];
		for (int i = 0; i < luminance.length; i++)
			luminance[i] = (byte) (i % 64 * 4);
		try (Image image = new Image()) {
			// A 64 x 48 frame with a row stride of 80 and chroma planes that overlap in one
			// buffer.
			FakeYuvImage frame = new FakeYuvImage(android.graphics.ImageFormat.YUV_420_888, 64, 48, 80, luminance, true);
			// each 2 x 2 block its own V and U
			ByteBuffer u = frame.getPlanes()[1].getBuffer(), v = frame.getPlanes()[2].getBuffer();
			for (int row = 0; row < 24; row++)
				for (int column = 0; column < 32; column++) {
					// Chroma is subsampled 2 x 2, giving 24 rows of 32 samples; sample (row,
					// column) sits at row * 80 + column * 2 and its value falls in 64 to 191.
					v.put(row * 80 + column * 2, (byte) (64 + (row * 37 + column * 11) % 128));
					u.put(row * 80 + column * 2, (byte) (64 + (row * 13 + column * 29) % 128));
				}
			AndroidImageHelper.fill_from_Yuv_420_888(frame, image);
			assertEquals(64, image.getWidth());
			assertEquals(48, image.getHeight());
			// the byte flipped to prove U and V overlap is restored
			assertEquals((byte) 64, v.get(1));

			Bitmap bitmap = AndroidImageHelper.toBitmap(image);
			assertEquals(64, bitmap.getWidth());
			assertEquals(48, bitmap.getHeight());
			// every pixel's colour is its own Y with its block's U and V (BT.601)
			for (int i = 0; i < luminance.length; i++) {
				// For pixel i, the chroma row pair i / 128 times the stride 80 plus the column
				// pair times 2: i = 200 (row 3, column 8) gives 80 + 8 = 88, the sample the loop
				// wrote for row 1, column 4.
				int block = i / 128 * 80 + i % 64 / 2 * 2;
				double y = luminance[i] & 0xff, cb = (u.get(block) & 0xff) - 128, cr = (v.get(block) & 0xff) - 128;
				int pixel = bitmap.getPixel(i % 64, i / 64);
				String at = "pixel " + i;
				// Each channel may differ by up to 2 from the formula clamped to 0..255.
				assertEquals(at, Math.max(0, Math.min(255, y + 1.402 * cr)), Color.red(pixel), 2);
				assertEquals(at, Math.max(0, Math.min(255, y - 0.344 * cb - 0.714 * cr)), Color.green(pixel), 2);
				assertEquals(at, Math.max(0, Math.min(255, y + 1.772 * cb)), Color.blue(pixel), 2);
			}
		}
	}

	@Test
	public void theYuvHelperTakesOnlyInterleavedOverlappingYuv420() throws Exception {
		byte[] luminance = new byte[16 * 8];
		try (Image image = new Image()) {
			// A frame that isn't YUV_420_888 is refused by its format.
			FakeYuvImage jpeg = new FakeYuvImage(android.graphics.ImageFormat.JPEG, 16, 8, 16, luminance, true);
			assertTrue(assertThrows(IllegalArgumentException.class, () -> AndroidImageHelper.fill_from_Yuv_420_888(jpeg, image))
					.getMessage().startsWith("ImageFormat not supported"));
			// With separate U and V buffers the helper refuses the frame.
			FakeYuvImage apart = new FakeYuvImage(android.graphics.ImageFormat.YUV_420_888, 16, 8, 16, luminance, false);
			assertTrue(assertThrows(IllegalArgumentException.class, () -> AndroidImageHelper.fill_from_Yuv_420_888(apart, image))
					.getMessage().contains("not overlapping"));
			ByteBuffer v = apart.getPlanes()[2].getBuffer();
			// Writing 7 into V index 1 changes which check fails: the helper now reports a
			// rowStride/pixelStride problem.
			v.put(1, (byte) 7);
			assertTrue(assertThrows(IllegalArgumentException.class, () -> AndroidImageHelper.fill_from_Yuv_420_888(apart, image))
					.getMessage().contains("rowStride/pixelStride"));
			// After all three refusals the image still holds no data.
			assertError(ErrorCodes.FPC_ERROR_EMPTY_HANDLE, () -> image.getData(ImageFormat.RAW_GRAYSCALE));
		}
	}

	@Test
	public void handlesAreDisposedAndClosedMoreThanOnceWithoutHarm() throws Exception {
		Image image = bgrImage(2, 2);
		// dispose releases the handle and nulls the pointer; a second dispose and a close after it
		// do nothing more.
		image.dispose();
		assertNull(image.getPointer());
		image.dispose();
		image.close();
		// A disposed Image reports an invalid handle, not the empty-handle code that a
		// never-filled one gives.
		assertError(ErrorCodes.FPC_ERROR_INVALID_HANDLE, image::getWidth);
		Engine engine = new Engine();
		engine.close();
		engine.close();
		// An engine closed twice behaves the same way: later calls get the invalid-handle code.
		assertError(ErrorCodes.FPC_ERROR_INVALID_HANDLE, engine::reset);
	}
}
