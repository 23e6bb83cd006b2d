/*
 * Sends the typed comment when the user is logged in, hiding the keyboard and disabling the
 * button; the comment callback re-enables it. Otherwise it asks the user to sign in.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.api.Api;
import com.zallenor.app.chat.SaidViewActivity;

public final class SaidViewCommentClickListener implements OnClickListener {
	final SaidViewActivity activity;

public SaidViewCommentClickListener(final SaidViewActivity activity) {
	this.activity = activity;
}

@Override
public final void onClick(final View view) {
	if (activity.mApp.isLogged()) {
		String content = activity.commentEdit.getText().toString().trim();
		activity.hideSoftInput(activity.commentEdit);
		Api api = new Api(activity.commentCallBack, activity.mApp);
		api.saidComment(activity.saidId, content);
		activity.commentButton.setEnabled(false);
	} else {
		// pendingAction 1 tells the dialog's confirm listener to open the sign-in screen.
		activity.pendingAction = 1;
		activity.showDialog("友情提示", "登录后才能评论", "稍后再说", "立即登录");
	}
}
}
