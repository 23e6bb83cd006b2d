/*
 * Dismisses the clear confirmation on the comment list screen by hiding headerLayout. Unlike the
 * confirm listener, it sends no request.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.UserCommentListActivity;

public final class HideCommentClearDialogClickListener implements View.OnClickListener {
    final UserCommentListActivity activity;

    public HideCommentClearDialogClickListener(UserCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.headerLayout.setVisibility(View.GONE);
    }
}
