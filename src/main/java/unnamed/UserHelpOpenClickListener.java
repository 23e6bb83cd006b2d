/*
 * Opens the help list when clicked by starting UserHelpActivity. mActivity is both the source
 * context of the intent and the activity that launches it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.xiang.UserHelpActivity;
import com.zallenor.app.xiang.UserPlayActivity;

public final class UserHelpOpenClickListener implements View.OnClickListener {
    final UserPlayActivity activity;

    public UserHelpOpenClickListener(UserPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, UserHelpActivity.class);
        activity.mActivity.startActivity(intent);
    }
}
