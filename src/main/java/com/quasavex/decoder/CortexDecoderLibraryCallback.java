package com.quasavex.decoder;

import com.quasavex.symbology.SymbologyType;
import com.quasavex.util.Codewords;

import java.util.List;

/**
 * Receives the decoder's results, on the main thread.
 */
public interface CortexDecoderLibraryCallback {
	/** A frame held no barcode. */
	void barcodeDecodeFailed(boolean failed);

	void multiFrameDecodeCount(int count);

	/** The corners of the decoded barcode, as x, y pairs in the frame. */
	void receiveBarcodeCorners(int[] corners);

	/** The corners of each barcode of a frame that held several, as int[] of x, y pairs. */
	void receiveMultipleBarcodeCorners(List cornersList);

	void receivedDecodedCodewordsData(Codewords codewords);

	void receivedDecodedData(String data, SymbologyType type);

	void receivedMultipleDecodedData(String[] data, SymbologyType[] types);
}
