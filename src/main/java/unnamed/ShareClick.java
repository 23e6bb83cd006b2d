/*
 * Opens the activity's share action with the same fixed text as title and body, plus inviteCode,
 * which ShareQrCallBack builds, and qrBitmap.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.UserShareActivity;

public final class ShareClick implements View.OnClickListener {
	final UserShareActivity activity;

	public ShareClick(UserShareActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.showShare("约订 约会预订 一手搞定，消费就增值，分享就赚钱",
				"约订 约会预订 一手搞定，消费就增值，分享就赚钱", activity.inviteCode,
				activity.qrBitmap);
	}
}
