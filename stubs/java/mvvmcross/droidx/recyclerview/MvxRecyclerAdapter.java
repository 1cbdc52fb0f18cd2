package mvvmcross.droidx.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the MVVM library's recycler adapter (outside code that can't be had here): an
 * adapter with no items whose view holders wrap a plain view.
 */
public class MvxRecyclerAdapter
	extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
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
		return 0;
	}
}
