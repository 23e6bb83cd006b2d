/*
 * Click listener that keeps a TabMsglist reference but does nothing when clicked.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.TabMsglist;

public final class EmptyClickListener implements View.OnClickListener
{

	final TabMsglist msgList;
	
	public EmptyClickListener(TabMsglist msgList) {
		this.msgList = msgList;
	}
	
	@Override
	public final void onClick(View paramView)
    {
    }
}
