/*
 * Java-side peer of a managed menu item view holder, registered with the Mono runtime when the
 * class loads.
 */
package caltavex;

public class MenuItemViewHolder
	extends crc64013333c7555e530a.CardViewHolder
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("BarcodeApp.Views.Menu.ViewHolders.MenuItemViewHolder, BarcodeApp", MenuItemViewHolder.class, __md_methods);
	}


	public MenuItemViewHolder (android.view.View view)
	{
		super (view);
		if (getClass () == MenuItemViewHolder.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.Menu.ViewHolders.MenuItemViewHolder, BarcodeApp", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
	}

	private java.util.ArrayList refList;
	/**
	 * Creates the list on first use and keeps obj strongly reachable from this holder until
	 * monodroidClearReferences runs; a duplicate is stored again.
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
