package unnamed;

import android.view.View;

import com.zallenor.app.list.MyAttenList;

/**
 * Row click of the follow list; does nothing, the row's chat area opens the profile.
 */
public final class MyAttenItemClickListener implements View.OnClickListener
{
	final MyAttenList myAttenList;

	public MyAttenItemClickListener(MyAttenList paramMyAttenList)
	{
		this.myAttenList = paramMyAttenList;
	}

	public final void onClick(View paramView)
	{
	}
}
