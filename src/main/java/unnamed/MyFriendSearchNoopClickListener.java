/*
 * Click listener holding the friend search list whose onClick is empty, so the view it is set on
 * does nothing on tap.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.MyFriendSearchList;

public final class MyFriendSearchNoopClickListener implements View.OnClickListener
{
	final MyFriendSearchList myFriendSearchList;
	
	public MyFriendSearchNoopClickListener(MyFriendSearchList paramMyFriendList)
	{
		this.myFriendSearchList = paramMyFriendList;
	}

	public final void onClick(View paramView)
	{
	}
}
