/*
 * A click handler for the comment list screen whose onClick does nothing, so clicks reach it and
 * have no effect.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.UserCommentListActivity;

public final class NoOpCommentListClickListener implements View.OnClickListener {
    final UserCommentListActivity activity;

    public NoOpCommentListClickListener(UserCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // No-op
    }
}
