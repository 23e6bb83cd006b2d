/*
 * Chooses QQ as the invite target. It relabels the two share buttons for QQ and QQ Zone and shows
 * the invite layout.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.user.MyFriendSearchActivity;

//邀请QQ好友
public final class SelectQqClickListener implements OnClickListener {
	final MyFriendSearchActivity activity;

	public SelectQqClickListener(MyFriendSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The share listeners treat pageIndex 1 as QQ.
		activity.pageIndex = 1;
		MyFriendSearchActivity.getWechatInviteButton(activity).setText("QQ");
		MyFriendSearchActivity.getQrInviteButton(activity).setText("QQ空间");
		activity.inviteLayout.setVisibility(View.VISIBLE);
	}

}
