package mvvmcross.droidx.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the MVVM library's recycler adapter (outside code that can't be had here): an
 * adapter that shows the items of its items source, one row each, whose view holders wrap a
 * plain view. Binding an item to its row is left to the managed side.
 */
public class MvxRecyclerAdapter
	extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	private java.util.List<?> itemsSource;

	public void setItemsSource (java.util.List<?> itemsSource)
	{
		this.itemsSource = itemsSource;
		notifyDataSetChanged ();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType)
	{
		return new RecyclerView.ViewHolder (new View (parent.getContext ())) { };
	}

	@Override
	public void onBindViewHolder (RecyclerView.ViewHolder holder, int position)
	{
	}

	@Override
	public int getItemCount ()
	{
		return itemsSource == null ? 0 : itemsSource.size ();
	}
}
