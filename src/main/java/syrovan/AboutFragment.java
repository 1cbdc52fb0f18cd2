/*
 * Java-side peer of a managed about-screen fragment; class loading registers it with the Mono
 * runtime, and each constructor creates the managed object with matching arguments.
 */
package syrovan;

public class AboutFragment
	extends crc64013333c7555e530a.FragmentBase_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("BarcodeApp.Views.Info.AboutFragment, BarcodeApp", AboutFragment.class, __md_methods);
	}


	public AboutFragment ()
	{
		super ();
		// Only an exact AboutFragment activates here; for a subclass instance this call is
		// skipped.
		if (getClass () == AboutFragment.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.Info.AboutFragment, BarcodeApp", "", this, new java.lang.Object[] {  });
	}


	public AboutFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		// For example, new AboutFragment(5) activates with the argument array holding Integer 5.
		if (getClass () == AboutFragment.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.Info.AboutFragment, BarcodeApp", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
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
