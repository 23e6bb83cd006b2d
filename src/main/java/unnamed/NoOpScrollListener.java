/*
 * Scroll listener whose callbacks do nothing; it only holds the activity. The public constructor
 * takes an extra byte, ignores it and delegates to the private one.
 */
package unnamed;

import android.widget.AbsListView;

import com.zallenor.app.chat.ChatActivity;

public final class NoOpScrollListener implements AbsListView.OnScrollListener
{

	private NoOpScrollListener(ChatActivity activity)
	{
		this.activity = activity;
	}

	public NoOpScrollListener(ChatActivity activity, byte marker)
	{
		this(activity);
	}

	public final void onScroll(AbsListView abslistview, int i, int j, int k)
	{
	}
	 
	public final void onScrollStateChanged(AbsListView abslistview, int i)
	{
	}

	final ChatActivity activity;
}
