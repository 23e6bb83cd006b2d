/*
 * Click handler on the account screen that opens SettingMsgActivity, using the activity's stored
 * context as the intent's origin.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.user.SettingMsgActivity;
import com.zallenor.app.user.UserAcountActivity;

/**
 * 消息提醒
 * 
 */
public final class AccountSettingMsgListener implements View.OnClickListener {
    final UserAcountActivity activity;

    /**
     * 消息提醒
     */
    public AccountSettingMsgListener(UserAcountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Explicit intent that carries no extras.
        Intent intent = new Intent(activity.mContext, SettingMsgActivity.class);
        activity.startActivity(intent);
    }
}
