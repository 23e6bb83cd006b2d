/*
 * Click listener holding the group list whose onClick is empty, so taps on its view have no
 * effect.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.MyGroupList;

public final class MyGroupNoopClickListener implements View.OnClickListener
{
	final MyGroupList myGroupList;
	
	public MyGroupNoopClickListener(MyGroupList paramGroupList)
	{
		this.myGroupList = paramGroupList;
	}

	public final void onClick(View paramView)
	{
	}
}
