/*
 * Click listener bound to the attention list whose onClick is empty, so the view it is set on
 * ignores taps.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.MyAttenList;

public final class MyAttenNoopClickListener implements View.OnClickListener
{
	final MyAttenList myAttenList;
	
	public MyAttenNoopClickListener(MyAttenList paramMyFriendList)
	{
		this.myAttenList = paramMyFriendList;
	}

	public final void onClick(View paramView)
	{
	}
}
