/*
 * Closes the comment list screen when clicked by finishing the activity's mActivity.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.UserCommentListActivity;

public final class CommentListBackClickListener implements View.OnClickListener {
    final UserCommentListActivity activity;

    public CommentListBackClickListener(UserCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.mActivity.finish();
    }
}
