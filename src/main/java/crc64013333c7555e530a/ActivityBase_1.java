/*
 * Java peer of a managed activity type: the static block registers it with the mono.android
 * runtime, and each constructor has TypeManager create the managed object.
 */
package crc64013333c7555e530a;

public class ActivityBase_1
	extends androidx.fragment.app.FragmentActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("BarcodeApp.Views.Base.ActivityBase`1, BarcodeApp", ActivityBase_1.class, __md_methods);
	}


	public ActivityBase_1 ()
	{
		super ();
		// Skipped when a subclass is being constructed; the empty signature string stands for no
		// arguments.
		if (getClass () == ActivityBase_1.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.Base.ActivityBase`1, BarcodeApp", "", this, new java.lang.Object[] {  });
	}


	public ActivityBase_1 (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == ActivityBase_1.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.Base.ActivityBase`1, BarcodeApp", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}

	private java.util.ArrayList refList;
	/**
	 * Keeps the given objects reachable from this peer; the list is made on first use and is
	 * emptied, not dropped, by monodroidClearReferences.
	 */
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
