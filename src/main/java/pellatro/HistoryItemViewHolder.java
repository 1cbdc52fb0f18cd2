/*
 * Registers a CardViewHolder subclass for the managed type
 * BarcodeApp.Views.PurchaseHistory.ViewHolder.HistoryItemViewHolder and overrides nothing. Its one
 * constructor takes the item View and passes it on to the managed peer.
 */
package pellatro;

public class HistoryItemViewHolder
	extends crc64013333c7555e530a.CardViewHolder
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("BarcodeApp.Views.PurchaseHistory.ViewHolder.HistoryItemViewHolder, BarcodeApp", HistoryItemViewHolder.class, __md_methods);
	}


	public HistoryItemViewHolder (android.view.View itemView)
	{
		super (itemView);
		// The View goes both to the superclass and to the managed constructor, typed there as
		// Android.Views.View, Mono.Android.
		if (getClass () == HistoryItemViewHolder.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.PurchaseHistory.ViewHolder.HistoryItemViewHolder, BarcodeApp", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { itemView });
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
