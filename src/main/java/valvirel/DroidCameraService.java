/*
 * Receives decoder library callbacks and passes each one, with its arguments unchanged, to a
 * private native method bound to managed code. The method table built in the static block pairs
 * every native name with its JNI signature, handler and invoker type, and registration binds them
 * when the class loads. The constructor creates the managed object only for an exact instance, and
 * the reference list keeps Java objects reachable for the runtime.
 */
package valvirel;

public class DroidCameraService
	implements
		mono.android.IGCUserPeer,
		com.quasavex.decoder.CortexDecoderLibraryCallback
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry reads name:signature:handler:invoker and ends with a newline; for example,
		// (Z)V takes a boolean and returns void, and ([I)V takes an int array.
		__md_methods = 
			"n_barcodeDecodeFailed:(Z)V:GetBarcodeDecodeFailed_ZHandler:Com.Quasavex.Decoder.ICortexDecoderLibraryCallbackInvoker, CortexDecoderLibrary_Android\n" +
			"n_multiFrameDecodeCount:(I)V:GetMultiFrameDecodeCount_IHandler:Com.Quasavex.Decoder.ICortexDecoderLibraryCallbackInvoker, CortexDecoderLibrary_Android\n" +
			"n_receiveBarcodeCorners:([I)V:GetReceiveBarcodeCorners_arrayIHandler:Com.Quasavex.Decoder.ICortexDecoderLibraryCallbackInvoker, CortexDecoderLibrary_Android\n" +
			"n_receiveMultipleBarcodeCorners:(Ljava/util/List;)V:GetReceiveMultipleBarcodeCorners_Ljava_util_List_Handler:Com.Quasavex.Decoder.ICortexDecoderLibraryCallbackInvoker, CortexDecoderLibrary_Android\n" +
			"n_receivedDecodedCodewordsData:(Lcom/quasavex/util/Codewords;)V:GetReceivedDecodedCodewordsData_Lcom_quasavex_util_Codewords_Handler:Com.Quasavex.Decoder.ICortexDecoderLibraryCallbackInvoker, CortexDecoderLibrary_Android\n" +
			"n_receivedDecodedData:(Ljava/lang/String;Lcom/quasavex/symbology/SymbologyType;)V:GetReceivedDecodedData_Ljava_lang_String_Lcom_quasavex_symbology_SymbologyType_Handler:Com.Quasavex.Decoder.ICortexDecoderLibraryCallbackInvoker, CortexDecoderLibrary_Android\n" +
			"n_receivedMultipleDecodedData:([Ljava/lang/String;[Lcom/quasavex/symbology/SymbologyType;)V:GetReceivedMultipleDecodedData_arrayLjava_lang_String_arrayLcom_quasavex_symbology_SymbologyType_Handler:Com.Quasavex.Decoder.ICortexDecoderLibraryCallbackInvoker, CortexDecoderLibrary_Android\n" +
			"";
		mono.android.Runtime.register ("BarcodeApp.PlatformSpecific.Services.DroidCameraService, BarcodeApp", DroidCameraService.class, __md_methods);
	}


	public DroidCameraService ()
	{
		super ();
		// Only an exact DroidCameraService activates here; the class extends Object, so super()
		// does no other setup.
		if (getClass () == DroidCameraService.class)
			mono.android.TypeManager.Activate ("BarcodeApp.PlatformSpecific.Services.DroidCameraService, BarcodeApp", "", this, new java.lang.Object[] {  });
	}


	public void barcodeDecodeFailed (boolean failed)
	{
		// Forwards the flag as-is; nothing is checked or stored here.
		n_barcodeDecodeFailed (failed);
	}

	private native void n_barcodeDecodeFailed (boolean failed);


	public void multiFrameDecodeCount (int count)
	{
		n_multiFrameDecodeCount (count);
	}

	private native void n_multiFrameDecodeCount (int count);


	public void receiveBarcodeCorners (int[] corners)
	{
		// The array reference is passed on as-is, with no null check.
		n_receiveBarcodeCorners (corners);
	}

	private native void n_receiveBarcodeCorners (int[] corners);


	public void receiveMultipleBarcodeCorners (java.util.List cornersList)
	{
		n_receiveMultipleBarcodeCorners (cornersList);
	}

	private native void n_receiveMultipleBarcodeCorners (java.util.List cornersList);


	public void receivedDecodedCodewordsData (com.quasavex.util.Codewords codewords)
	{
		n_receivedDecodedCodewordsData (codewords);
	}

	private native void n_receivedDecodedCodewordsData (com.quasavex.util.Codewords codewords);


	public void receivedDecodedData (java.lang.String data, com.quasavex.symbology.SymbologyType type)
	{
		// Both arguments are forwarded in one call, so the handler receives the text and symbology
		// of the same callback together.
		n_receivedDecodedData (data, type);
	}

	private native void n_receivedDecodedData (java.lang.String data, com.quasavex.symbology.SymbologyType type);


	public void receivedMultipleDecodedData (java.lang.String[] data, com.quasavex.symbology.SymbologyType[] types)
	{
		n_receivedMultipleDecodedData (data, types);
	}

	private native void n_receivedMultipleDecodedData (java.lang.String[] data, com.quasavex.symbology.SymbologyType[] types);

	/**
	 * Holds objects added through monodroidAddReference; it is created only on the first add, so
	 * it stays null until then.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
