/*
 * Click handler on the settings screen that opens SettingMsgActivity, the same target
 * AccountSettingMsgListener opens from the account screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.user.SettingActivity;
import com.zallenor.app.user.SettingMsgActivity;

/**
 * 消息提醒
 * 
 */
public final class SettingMsgOpenListener implements View.OnClickListener {
    final SettingActivity activity;

    /**
     * 消息提醒
     */
    public SettingMsgOpenListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Explicit intent with no extras.
        Intent intent = new Intent(activity.mContext, SettingMsgActivity.class);
        activity.startActivity(intent);
    }
}
