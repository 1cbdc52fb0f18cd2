/*
 * Java-side peer of a managed menu fragment: loading the class registers it with the Mono runtime,
 * each constructor creates the matching managed object, and the reference list keeps Java objects
 * reachable for that runtime.
 */
package brimero;

public class MenuFragment_1
	extends crc64013333c7555e530a.FragmentBase_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("BarcodeApp.Views.Menu.MenuFragment`1, BarcodeApp", MenuFragment_1.class, __md_methods);
	}


	public MenuFragment_1 ()
	{
		super ();
		if (getClass () == MenuFragment_1.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.Menu.MenuFragment`1, BarcodeApp", "", this, new java.lang.Object[] {  });
	}


	public MenuFragment_1 (int contentLayoutId)
	{
		super (contentLayoutId);
		// The signature string names the managed parameter type, and contentLayoutId is boxed to
		// an Integer in the argument array.
		if (getClass () == MenuFragment_1.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.Menu.MenuFragment`1, BarcodeApp", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}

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
