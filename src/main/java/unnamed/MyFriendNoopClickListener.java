/*
 * Click listener holding MyFriendList whose onClick is empty, so the view it is attached to does
 * nothing when tapped.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.MyFriendList;

public final class MyFriendNoopClickListener implements View.OnClickListener
{
	final MyFriendList myFriendList;
	
	public MyFriendNoopClickListener(MyFriendList paramMyFriendList)
	{
		this.myFriendList = paramMyFriendList;
	}

	public final void onClick(View paramView)
	{
	}
}
