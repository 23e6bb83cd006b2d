/*
 * Chooses WeChat as the invite target. It relabels the two share buttons for friends and Moments
 * and shows the invite layout.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.user.MyFriendSearchActivity;

//邀请微信好友
public final class SelectWechatClickListener implements OnClickListener {
	final MyFriendSearchActivity activity;

	public SelectWechatClickListener(MyFriendSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The share listeners treat any value other than 1 as WeChat.
		activity.pageIndex = 2;
	
		MyFriendSearchActivity.getWechatInviteButton(activity).setText("微信好友");
		MyFriendSearchActivity.getQrInviteButton(activity).setText("微信朋友圈");
		
		activity.inviteLayout.setVisibility(View.VISIBLE);
	}

}
