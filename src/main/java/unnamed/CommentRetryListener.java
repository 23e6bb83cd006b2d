/*
 * Retry button handler for a failed comment load: it hides the loading layout and asks the same
 * comment list to refresh from the start.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.widget.FLActivity;

final class CommentRetryListener implements View.OnClickListener {
	final CommentListCallBack callBack;
	
	CommentRetryListener(CommentListCallBack callBack) {
		this.callBack = callBack;
	}
	
	public final void onClick(View paramView) {
		((FLActivity)callBack.commentList.mActivity).dismissLoadingLayout();
		callBack.commentList.refreshStart();
	}
}
