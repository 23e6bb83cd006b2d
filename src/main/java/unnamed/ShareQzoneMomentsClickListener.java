/*
 * Shares the invite link and QR bitmap to the second platform of the chosen pair. It uses QZone
 * when pageIndex is 1 and WechatMoments for any other value, then hides the invite layout.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.user.MyFriendSearchActivity;

public final class ShareQzoneMomentsClickListener implements OnClickListener {
	final MyFriendSearchActivity activity;

	public ShareQzoneMomentsClickListener(MyFriendSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// 本地分享
		if (activity.pageIndex == 1) {
			activity.showShare("QZone", "约订 约会预订 一手搞定，消费就增值，分享就赚钱",
					"约订 约会预订 一手搞定，消费就增值，分享就赚钱", activity.inviteUrl,
					activity.qrBitmap);
		} else {
			activity.showShare("WechatMoments",
					"约订 约会预订 一手搞定，消费就增值，分享就赚钱", "约订 约会预订 一手搞定，消费就增值，分享就赚钱",
					activity.inviteUrl, activity.qrBitmap);
		}


		activity.inviteLayout.setVisibility(View.GONE);
	}

}
