/**
 * Java peer for a managed Mono menu fragment. The static block registers the class with the Mono
 * runtime. Each constructor calls the MenuFragment_1 constructor and then activates the managed
 * object, but only when the instance is exactly this class. monodroidAddReference holds Java
 * objects in a list created on first use, and monodroidClearReferences empties that list.
 */
public class MainMenuFragment
	extends
		brimero.MenuFragment_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("BarcodeApp.Views.Menu.MainMenuFragment, BarcodeApp", MainMenuFragment.class, MainMenuFragment.__md_methods);
	}


	public MainMenuFragment ()
	{
		super ();
		if (getClass () == MainMenuFragment.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.Menu.MainMenuFragment, BarcodeApp", "", this, new java.lang.Object[] {  });
	}


	public MainMenuFragment (int p0)
	{
		super (p0);
		if (getClass () == MainMenuFragment.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.Menu.MainMenuFragment, BarcodeApp", "System.Int32, mscorlib", this, new java.lang.Object[] { p0 });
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
