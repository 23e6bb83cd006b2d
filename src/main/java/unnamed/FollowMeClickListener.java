/*
 * On click, starts GuanzhuWoActivity from the TabMsglist's activity. The intent is built with the
 * list's mContext, and nothing is passed as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.GuanzhuWoActivity;
import com.zallenor.app.list.TabMsglist;

public final class FollowMeClickListener implements View.OnClickListener
{
	final TabMsglist msgList;
	
	public FollowMeClickListener(TabMsglist msgList) {
		this.msgList = msgList;
	}
	
	@Override
	public final void onClick(View paramView)
    {
	  Intent localIntent1 = new Intent(msgList.mContext, GuanzhuWoActivity.class);
      msgList.mActivity.startActivity(localIntent1);
    }
}
