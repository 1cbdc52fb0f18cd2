/*
 * Links an ActivityBase_1 subclass to the managed type
 * BarcodeApp.Views.CheckoutShoppingCartFragment. onActivityResult is its only overridden callback,
 * and it passes the request code, result code and Intent unchanged to native code. The
 * constructors activate the managed peer, passing the layout id as a System.Int32 when one is
 * given.
 */
package evmero;

public class CheckoutShoppingCartFragment
	extends crc64013333c7555e530a.ActivityBase_1
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// The signature (IILandroid/content/Intent;)V means two ints and an Intent returning void,
		// which matches n_onActivityResult below.
		__md_methods = 
			"n_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("BarcodeApp.Views.CheckoutShoppingCartFragment, BarcodeApp", CheckoutShoppingCartFragment.class, __md_methods);
	}


	public CheckoutShoppingCartFragment ()
	{
		super ();
		if (getClass () == CheckoutShoppingCartFragment.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.CheckoutShoppingCartFragment, BarcodeApp", "", this, new java.lang.Object[] {  });
	}


	public CheckoutShoppingCartFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == CheckoutShoppingCartFragment.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.CheckoutShoppingCartFragment, BarcodeApp", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onActivityResult (int requestCode, int resultCode, android.content.Intent data)
	{
		n_onActivityResult (requestCode, resultCode, data);
	}

	private native void n_onActivityResult (int requestCode, int resultCode, android.content.Intent data);

	/**
	 * Created lazily on the first added reference; clearing empties the list but keeps it, and a
	 * clear before any add does nothing.
	 */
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
