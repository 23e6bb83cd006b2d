/*
 * Opens NewFriendActivity from the TabMsglist's activity. It then hides the hint view passed in at
 * construction, so the hint disappears once the screen has been opened.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zallenor.app.chat.NewFriendActivity;
import com.zallenor.app.list.TabMsglist;

public final class NewFriendClickListener implements View.OnClickListener
{
	final TabMsglist msgList;
	private final TextView hintView;
	
	public NewFriendClickListener(TabMsglist msgList, TextView hintView) {
		this.msgList = msgList;
		this.hintView = hintView;
	}
	
	@Override
	public final void onClick(View paramView)
    {
	  Intent localIntent1 = new Intent(msgList.mContext, NewFriendActivity.class);
      msgList.mActivity.startActivity(localIntent1);
      // GONE also frees the space the hint took up in the layout.
      this.hintView.setVisibility(View.GONE);
    }
}
