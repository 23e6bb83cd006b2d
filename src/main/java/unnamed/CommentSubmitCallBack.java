/*
 * Handles the server's reply to a comment submission from CommentSubActivity. On success it shows
 * the server's message, or a default success text if there is none, then broadcasts an order
 * update and closes the activity. On failure it shows the error text. Both paths re-enable the
 * submit button and hide the loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.point2.CommentSubActivity;
import com.zallenor.app.type.MsgType;

public final class CommentSubmitCallBack extends CallBack {
	final CommentSubActivity activity;

	public CommentSubmitCallBack(final CommentSubActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String content) {
		Gson gson = new Gson();
		// The button is re-enabled before parsing, so it works again even if the code below
		// throws.
		this.activity.submitButton.setEnabled(true);
		try {
			MsgType msgType = gson.fromJson(content, MsgType.class);
			if ((msgType != null) && (msgType.message != null)) {
				this.activity.showMessage(msgType.message);
			} else {
				this.activity.showMessage("提交成功");
			}
			this.activity.sendBroadcast("com.zallenor.ORDER_UPDATE");
			this.activity.finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.activity.dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String content) {
		super.onFailure(content);
		this.activity.showMessage(content);
		this.activity.submitButton.setEnabled(true);
		this.activity.dismissLoadingLayout();
	}
}
