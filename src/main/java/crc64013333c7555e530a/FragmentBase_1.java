/*
 * Java peer of a managed fragment type: it is registered with the mono.android runtime when the
 * class loads, and each constructor has TypeManager build the managed counterpart.
 */
package crc64013333c7555e530a;

public class FragmentBase_1
	extends androidx.fragment.app.Fragment
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("BarcodeApp.Views.Base.FragmentBase`1, BarcodeApp", FragmentBase_1.class, __md_methods);
	}


	public FragmentBase_1 ()
	{
		super ();
		// A subclass skips this; with no arguments, the signature string is empty.
		if (getClass () == FragmentBase_1.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.Base.FragmentBase`1, BarcodeApp", "", this, new java.lang.Object[] {  });
	}


	public FragmentBase_1 (int contentLayoutId)
	{
		super (contentLayoutId);
		// Passes contentLayoutId as the single System.Int32 argument.
		if (getClass () == FragmentBase_1.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.Base.FragmentBase`1, BarcodeApp", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}

	private java.util.ArrayList refList;
	/**
	 * Objects added here stay reachable from this fragment until monodroidClearReferences empties
	 * the list.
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
