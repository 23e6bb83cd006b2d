/*
 * Toggle handler for message vibration. It flips vibrateButton's selected state and keeps three
 * places in step: the chat options object, the chat manager that is handed those options, and the
 * stored model setting.
 */
package unnamed;

import android.view.View;

import com.easemob.chat.EMChatManager;
import com.zallenor.app.chat.applib.controller.HXSDKHelper;
import com.zallenor.app.user.SettingMsgActivity;

/**
 * 震动开关
 * 
 */
public final class VibrateToggleListener implements View.OnClickListener {
    final SettingMsgActivity activity;

    /**
     * 震动开关
     */
    public VibrateToggleListener(SettingMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 开关
        if (activity.vibrateButton.isSelected()) {
            activity.vibrateButton.setSelected(false);
            SettingMsgActivity
                    .getChatOptions2(activity).setNoticedByVibrate(false);
            // The modified options object is handed back to the chat manager after each change.
            EMChatManager.getInstance().setChatOptions(SettingMsgActivity
                    .getChatOptions2(activity));
            HXSDKHelper.getInstance().getModel().setSettingMsgVibrate(false);
        } else {
            activity.vibrateButton.setSelected(true);
            SettingMsgActivity
                    .getChatOptions2(activity).setNoticedByVibrate(true);
            EMChatManager.getInstance().setChatOptions(SettingMsgActivity
                    .getChatOptions2(activity));
            HXSDKHelper.getInstance().getModel().setSettingMsgVibrate(true);
        }
    }
}
