/*
 * Bridges an Android activity to the managed .NET type BarcodeApp.Views.CartScanActivity. The
 * static block registers four native callbacks. The constructors create the managed peer. onPause,
 * onDestroy, onResume and onBackPressed each forward straight to their matching native method, and
 * a reference list keeps Java objects reachable for the managed side until it is cleared.
 */
package evmero;

public class CartScanActivity
	extends crc64013333c7555e530a.ActivityBase_1
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Each entry reads name:JNI signature:handler, so n_onPause:()V:GetOnPauseHandler binds a
		// void method with no arguments; the trailing empty string means every entry ends in a
		// newline.
		__md_methods = 
			"n_onPause:()V:GetOnPauseHandler\n" +
			"n_onDestroy:()V:GetOnDestroyHandler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"n_onBackPressed:()V:GetOnBackPressedHandler\n" +
			"";
		mono.android.Runtime.register ("BarcodeApp.Views.CartScanActivity, BarcodeApp", CartScanActivity.class, __md_methods);
	}


	public CartScanActivity ()
	{
		super ();
		// The exact-class check skips activation while a subclass is being built, so only the most
		// derived constructor creates the managed peer, and it does so once.
		if (getClass () == CartScanActivity.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.CartScanActivity, BarcodeApp", "", this, new java.lang.Object[] {  });
	}


	public CartScanActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == CartScanActivity.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.CartScanActivity, BarcodeApp", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onPause ()
	{
		n_onPause ();
	}

	private native void n_onPause ();


	@Override
	public void onDestroy ()
	{
		n_onDestroy ();
	}

	private native void n_onDestroy ();


	@Override
	public void onResume ()
	{
		n_onResume ();
	}

	private native void n_onResume ();


	@Override
	public void onBackPressed ()
	{
		n_onBackPressed ();
	}

	private native void n_onBackPressed ();

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
