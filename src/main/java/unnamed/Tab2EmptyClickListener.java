/*
 * Click listener that keeps a TabMsglist2 reference and does nothing when clicked.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.TabMsglist2;

public final class Tab2EmptyClickListener implements View.OnClickListener
{

	final TabMsglist2 msgList;
	
	public Tab2EmptyClickListener(TabMsglist2 msgList) {
		this.msgList = msgList;
	}
	
	@Override
	public final void onClick(View paramView)
    {
    }
}
