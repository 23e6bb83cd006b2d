/*
 * Opens the feedback screen when clicked by starting FeedBackActivity. mActivity is both the
 * source context of the intent and the activity that launches it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.xiang.FeedBackActivity;
import com.zallenor.app.xiang.UserPlayActivity;

public final class FeedBackOpenClickListener implements View.OnClickListener {
    final UserPlayActivity activity;

    public FeedBackOpenClickListener(UserPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, FeedBackActivity.class);
        activity.mActivity.startActivity(intent);
    }
}
