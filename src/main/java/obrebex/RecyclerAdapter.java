/*
 * Extends the MvvmCross MvxRecyclerAdapter for the managed type
 * BarcodeApp.Tools.TemplateSelector.RecyclerAdapter and sends both view type lookup and view
 * holder creation to native code. RecyclerView first asks getItemViewType for a position, then
 * passes that int as viewType to onCreateViewHolder, so both native methods must agree on the
 * values they use.
 */
package obrebex;

public class RecyclerAdapter
	extends mvvmcross.droidx.recyclerview.MvxRecyclerAdapter
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_getItemViewType:(I)I:GetGetItemViewType_IHandler\n" +
			"n_onCreateViewHolder:(Landroid/view/ViewGroup;I)Landroidx/recyclerview/widget/RecyclerView$ViewHolder;:GetOnCreateViewHolder_Landroid_view_ViewGroup_IHandler\n" +
			"";
		mono.android.Runtime.register ("BarcodeApp.Tools.TemplateSelector.RecyclerAdapter, BarcodeApp", RecyclerAdapter.class, __md_methods);
	}


	public RecyclerAdapter ()
	{
		super ();
		// Only a parameterless constructor exists here, so activation passes no argument types.
		if (getClass () == RecyclerAdapter.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Tools.TemplateSelector.RecyclerAdapter, BarcodeApp", "", this, new java.lang.Object[] {  });
	}


	@Override
	public int getItemViewType (int position)
	{
		return n_getItemViewType (position);
	}

	private native int n_getItemViewType (int position);


	@Override
	public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder (android.view.ViewGroup parent, int viewType)
	{
		// The returned ViewHolder is the one RecyclerView later binds and recycles for that view
		// type.
		return n_onCreateViewHolder (parent, viewType);
	}

	private native androidx.recyclerview.widget.RecyclerView.ViewHolder n_onCreateViewHolder (android.view.ViewGroup parent, int viewType);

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
