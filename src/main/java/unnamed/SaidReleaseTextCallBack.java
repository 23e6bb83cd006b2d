/*
 * Result callback for publishing a post. On success it shows a message, broadcasts, re-enables the
 * view from getRight() and finishes. On failure it runs the base handling, hides the progress,
 * re-enables that view and shows the error text.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.chat.SaidReleaseActivity;

public final class SaidReleaseTextCallBack extends CallBack {
	final SaidReleaseActivity activity;

	public SaidReleaseTextCallBack(SaidReleaseActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String msg) {
		this.activity.showMessage("发布成功");
		// Broadcasts com.zallenor.SAID_ADD so registered receivers can react to the new post.
		this.activity.sendBroadcast("com.zallenor.SAID_ADD");
		this.activity.getRight().setEnabled(true);
		this.activity.finish();
	}

	@Override
	public final void onFailure(String error) {
		super.onFailure(error);
		this.activity.dismissProgress();
		this.activity.getRight().setEnabled(true);
		this.activity.showMessage(error);
	}
}
