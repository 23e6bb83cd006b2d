/*
 * Retry action for the failure panel of ConversationListCallBack. It dismisses the loading layout
 * and restarts the refresh on the owner's TabMsglist.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.widget.FLActivity;

final class RetryClickListener2 implements View.OnClickListener
{
	final ConversationListCallBack owner;
	
	RetryClickListener2(ConversationListCallBack conversationListCallBack) {
		this.owner = conversationListCallBack;
	}

	@Override
	public final void onClick(View paramView)
   {
    ((FLActivity)owner.msgList.mActivity).dismissLoadingLayout();
     owner.msgList.refreshStart();
   }
 }
