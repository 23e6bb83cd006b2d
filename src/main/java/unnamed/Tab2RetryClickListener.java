/*
 * Retry action for the failure panel of Tab2ConversationListCallBack. It dismisses the loading
 * layout and restarts the refresh on the owner's TabMsglist2.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.widget.FLActivity;

final class Tab2RetryClickListener implements View.OnClickListener
{
	final Tab2ConversationListCallBack owner;
	
	Tab2RetryClickListener(Tab2ConversationListCallBack conversationListCallBack) {
		this.owner = conversationListCallBack;
	}

	@Override
	public final void onClick(View paramView)
   {
    ((FLActivity)owner.msgList.mActivity).dismissLoadingLayout();
     owner.msgList.refreshStart();
   }
 }
