/*
 * Click listener holding MyFriendList2 whose onClick is empty, so any view using it does nothing
 * on tap.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.MyFriendList2;

public final class MyFriendList2NoopClickListener implements View.OnClickListener
{
	final MyFriendList2 myFriendList2;
	
	public MyFriendList2NoopClickListener(MyFriendList2 paramMyFriendList2)
	{
		this.myFriendList2 = paramMyFriendList2;
	}

	public final void onClick(View paramView)
	{
	}
}
