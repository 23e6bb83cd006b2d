/*
 * Opens the user agreement screen on click by starting UserAgreementActivity. mActivity is both
 * the source context of the intent and the activity that launches it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.xiang.UserAgreementActivity;
import com.zallenor.app.xiang.UserPlayActivity;

public final class UserAgreementOpenClickListener implements View.OnClickListener {
    final UserPlayActivity activity;

    public UserAgreementOpenClickListener(UserPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, UserAgreementActivity.class);
        activity.mActivity.startActivity(intent);
    }
}
