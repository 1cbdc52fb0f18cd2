/*
 * Java-side peer of a managed view holder for menu group titles; construction wraps the item view
 * and, for this exact class, creates the managed object with that view.
 */
package caltavex;

public class MenuGroupTitleViewHolder
	extends crc64013333c7555e530a.CardViewHolder
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("BarcodeApp.Views.Menu.ViewHolders.MenuGroupTitleViewHolder, BarcodeApp", MenuGroupTitleViewHolder.class, __md_methods);
	}


	public MenuGroupTitleViewHolder (android.view.View view)
	{
		super (view);
		// A subclass skips this activation, so only an exact MenuGroupTitleViewHolder is created
		// as this managed type.
		if (getClass () == MenuGroupTitleViewHolder.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.Menu.ViewHolders.MenuGroupTitleViewHolder, BarcodeApp", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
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
