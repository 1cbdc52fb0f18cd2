/*
 * Registers a FragmentBase_1 subclass for the managed type BarcodeApp.Views.HelpFragment with an
 * empty method list. It overrides no callbacks and carries only the constructors that create the
 * managed peer, plus the reference list.
 */
package evmero;

public class HelpFragment
	extends crc64013333c7555e530a.FragmentBase_1
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("BarcodeApp.Views.HelpFragment, BarcodeApp", HelpFragment.class, __md_methods);
	}


	public HelpFragment ()
	{
		super ();
		if (getClass () == HelpFragment.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.HelpFragment, BarcodeApp", "", this, new java.lang.Object[] {  });
	}


	public HelpFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		// The argument types are named as a string, System.Int32, mscorlib, so the managed side
		// can pick its constructor that takes one int.
		if (getClass () == HelpFragment.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.HelpFragment, BarcodeApp", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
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
