/*
 * Ties a CardViewHolder subclass to the managed type ShoppingHistoryArticleItemViewHolder. It has
 * no overridden callbacks, so it only builds the managed peer around the item View and keeps
 * references for the collector.
 */
package pellatro;

public class ShoppingHistoryArticleItemViewHolder
	extends crc64013333c7555e530a.CardViewHolder
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("BarcodeApp.Views.PurchaseHistory.ViewHolder.ShoppingHistoryArticleItemViewHolder, BarcodeApp", ShoppingHistoryArticleItemViewHolder.class, __md_methods);
	}


	public ShoppingHistoryArticleItemViewHolder (android.view.View itemView)
	{
		super (itemView);
		if (getClass () == ShoppingHistoryArticleItemViewHolder.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.PurchaseHistory.ViewHolder.ShoppingHistoryArticleItemViewHolder, BarcodeApp", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { itemView });
	}

	/**
	 * Stays null until monodroidAddReference first runs, so monodroidClearReferences must check
	 * for null before clearing.
	 */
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
