/*
 * Handles the result of posting a comment: success clears the input and refreshes the list, and
 * both outcomes re-enable the comment button that the click listener disabled.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.chat.SaidViewActivity;

public final class SaidViewCommentCallBack extends CallBack {
	final SaidViewActivity activity;

public SaidViewCommentCallBack(final SaidViewActivity activity) {
	super();
	this.activity = activity;

}

@Override
public final void onSuccess(final String data) {
	activity.showMessage("评论成功");
	activity.commentEdit.setText("");
	activity.adapter.refresh();
	activity.commentButton.setEnabled(true);
}

@Override
public final void onFailure(final String message) {
	super.onFailure(message);
	activity.showMessage(message);
	activity.commentButton.setEnabled(true);
}
}
