/*
 * Registers an ActivityBase_1 subclass for the managed type BarcodeApp.Views.IntroActivity. The
 * empty method string means no callbacks are overridden, which leaves constructors that activate
 * the managed peer and a reference list for the garbage collector bridge.
 */
package evmero;

public class IntroActivity
	extends crc64013333c7555e530a.ActivityBase_1
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("BarcodeApp.Views.IntroActivity, BarcodeApp", IntroActivity.class, __md_methods);
	}


	public IntroActivity ()
	{
		super ();
		// An empty signature string and an empty argument array select the managed parameterless
		// constructor.
		if (getClass () == IntroActivity.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.IntroActivity, BarcodeApp", "", this, new java.lang.Object[] {  });
	}


	public IntroActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == IntroActivity.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.IntroActivity, BarcodeApp", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}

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
