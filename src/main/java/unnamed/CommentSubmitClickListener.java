/*
 * Submit button of CommentSubActivity. After the score check it hides the keyboard, shows the
 * loading overlay and sends the remark, the trimmed text, the order number and the score through
 * Api with the activity's callBack10.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.point2.CommentSubActivity;

/**
 * Sends a comment only once a score from 1 to 5 has been chosen.
 */
public final class CommentSubmitClickListener implements View.OnClickListener {
	final CommentSubActivity activity;

	public CommentSubmitClickListener(final CommentSubActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Score 0 means no star was picked, so nothing is sent.
		if (CommentSubActivity.getScore(this.activity) == 0) {
			this.activity.showMessage("请选择评论分数");
		} else {
			// Only the score is checked, so the text may be empty after trim and is still sent.
			String str = this.activity.contentEdit.getText().toString().trim();
			this.activity.hideSoftInput(this.activity.contentEdit);
			this.activity.showLoadingLayout("正在提交，请稍后...");
			Api api = new Api(this.activity.callBack10, this.activity.mApp);
			// The score goes out as text, so 4 becomes "4".
			api.submitComment(this.activity.remark, str, this.activity.orderSn, new StringBuilder().append(CommentSubActivity.getScore(this.activity)).toString());
			// The button is turned off after sending to block double submits;
			// CommentSubmitCallBack turns it back on.
			this.activity.submitButton.setEnabled(false);
		}
	}
}
