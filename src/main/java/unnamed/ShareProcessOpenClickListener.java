/*
 * Opens the share process screen when clicked by starting ShareProcessActivity. mActivity is both
 * the source context of the intent and the activity that launches it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.xiang.ShareProcessActivity;
import com.zallenor.app.xiang.UserPlayActivity;

public final class ShareProcessOpenClickListener implements View.OnClickListener {
    final UserPlayActivity activity;

    public ShareProcessOpenClickListener(UserPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, ShareProcessActivity.class);
        activity.mActivity.startActivity(intent);
    }
}
