/*
 * Runs the document and MRZ recognizers once over a BMP image named by the first argument and
 * prints what they found. The picture is redrawn as packed 3-byte BGR and its bytes handed to an
 * SDK Image; both recognizers are added to an Engine before initialize, and one processImage call
 * produces the state that the result objects are then filled from. The try-with-resources block
 * closes the image, recognizers and engine in reverse order of opening.
 */
import com.bravira.documentrecognition.DocumentRecognitionException;
import com.bravira.documentrecognition.DocumentRecognitionSdk;
import com.bravira.documentrecognition.Engine;
import com.bravira.documentrecognition.Image;
import com.bravira.documentrecognition.ProcessingInfo;
import com.bravira.documentrecognition.enums.ImageFormat;
import com.bravira.documentrecognition.recognizer.DocumentRecognizer;
import com.bravira.documentrecognition.recognizer.DocumentRecognizerResult;
import com.bravira.documentrecognition.recognizer.MRZRecognizer;
import com.bravira.documentrecognition.recognizer.MRZRecognizerResult;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

/**
 * Recognizes a document in a BMP image given on the command line, on the plain JVM. Run by a
 * README command.
 */
public class DocumentExample {
	public static void main(String[] args) throws Exception {
		BufferedImage bmp = ImageIO.read(new File(args[0]));
		// TYPE_3BYTE_BGR keeps each pixel as B, G, R bytes in one byte array, rows width * 3 bytes
		// long with no padding, which the DataBufferByte cast and the stride-less RAW_BGR setData
		// below rely on.
		BufferedImage bgr = new BufferedImage(bmp.getWidth(), bmp.getHeight(), BufferedImage.TYPE_3BYTE_BGR);
		bgr.getGraphics().drawImage(bmp, 0, 0, null);
		System.out.println("engine " + DocumentRecognitionSdk.getVersion());
		try (Engine engine = new Engine(); DocumentRecognizer document = new DocumentRecognizer();
				MRZRecognizer mrz = new MRZRecognizer(); Image image = new Image()) {
			image.setData(((DataBufferByte) bgr.getRaster().getDataBuffer()).getData(), ImageFormat.RAW_BGR, bgr.getWidth(), bgr.getHeight());
			engine.addRecognizer(document);
			engine.addRecognizer(mrz);
			engine.initialize();
			ProcessingInfo info = engine.processImage(image);
			System.out.println("state " + info.getState() + ", guidance " + info.getUserFeedback() + ", processing " + engine.getProcessingState());

			// createResult makes an empty result of the recognizer's kind, and getResult copies
			// the last processing's findings into it; the cast has to match the recognizer that
			// made it.
			DocumentRecognizerResult documentResult = (DocumentRecognizerResult) document.createResult();
			document.getResult(documentResult);
			System.out.println("document result: " + Arrays.toString(documentResult.getResultObjectIDs())
					+ ", coordinates " + documentResult.getDocumentCoordinates());
			MRZRecognizerResult mrzResult = (MRZRecognizerResult) mrz.createResult();
			mrz.getResult(mrzResult);
			System.out.println("MRZ result: " + Arrays.toString(mrzResult.getResultObjectIDs()));
			// getMRZ throws when no MRZ was found, so that case is printed with its error code
			// instead of ending the run.
			try {
				System.out.println("MRZ: " + mrzResult.getMRZ().getMrz());
			} catch (DocumentRecognitionException e) {
				System.out.println("MRZ: none (" + e.getErrorCode() + ", " + e.getMessage() + ")");
			}
		}
	}
}
