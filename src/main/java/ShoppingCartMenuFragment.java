/**
 * Java peer for a managed Mono shopping-cart menu fragment. The static block registers the class
 * with the Mono runtime. Both constructors call the MenuFragment_1 constructor and then activate
 * the managed object only when the instance is exactly this class, not a subclass.
 * monodroidAddReference keeps Java objects in a list created on first use, and
 * monodroidClearReferences empties it.
 */
public class ShoppingCartMenuFragment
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
		mono.android.Runtime.register ("BarcodeApp.Views.Menu.ShoppingCartMenuFragment, BarcodeApp", ShoppingCartMenuFragment.class, ShoppingCartMenuFragment.__md_methods);
	}


	public ShoppingCartMenuFragment ()
	{
		super ();
		if (getClass () == ShoppingCartMenuFragment.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.Menu.ShoppingCartMenuFragment, BarcodeApp", "", this, new java.lang.Object[] {  });
	}


	public ShoppingCartMenuFragment (int p0)
	{
		super (p0);
		if (getClass () == ShoppingCartMenuFragment.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.Menu.ShoppingCartMenuFragment, BarcodeApp", "System.Int32, mscorlib", this, new java.lang.Object[] { p0 });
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
