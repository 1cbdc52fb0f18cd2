/*
 * Java peer of a managed RecyclerView view holder, registered with the mono.android runtime in its
 * static block.
 */
package crc64013333c7555e530a;

public class CardViewHolder
	extends androidx.recyclerview.widget.RecyclerView.ViewHolder
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("BarcodeApp.Views.Base.CardViewHolder, BarcodeApp", CardViewHolder.class, __md_methods);
	}


	public CardViewHolder (android.view.View itemView)
	{
		super (itemView);
		// Runs only for this exact class; the signature names the managed type of the itemView
		// argument.
		if (getClass () == CardViewHolder.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.Base.CardViewHolder, BarcodeApp", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { itemView });
	}

	private java.util.ArrayList refList;
	/**
	 * Creates the list on first use, then holds obj so it stays reachable for as long as this
	 * holder does.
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
