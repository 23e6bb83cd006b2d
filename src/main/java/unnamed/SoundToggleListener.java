/*
 * Toggle handler for message sound. It flips soundButton's selected state and keeps three places
 * in step: the chat options object, the chat manager that is handed those options, and the stored
 * model setting.
 */
package unnamed;

import android.view.View;

import com.easemob.chat.EMChatManager;
import com.zallenor.app.chat.applib.controller.HXSDKHelper;
import com.zallenor.app.user.SettingMsgActivity;

/**
 * 声音开关
 * 
 */
public final class SoundToggleListener implements View.OnClickListener {
    final SettingMsgActivity activity;

    /**
     * 声音开关
     */
    public SoundToggleListener(SettingMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 开关
        if (activity.soundButton.isSelected()) {
            activity.soundButton.setSelected(false);
            SettingMsgActivity
                    .getChatOptions2(activity).setNoticeBySound(false);
            // The modified options object is handed back to the chat manager after each change.
            EMChatManager.getInstance().setChatOptions(SettingMsgActivity
                    .getChatOptions2(activity));
            HXSDKHelper.getInstance().getModel().setSettingMsgSound(false);
        } else {
            activity.soundButton.setSelected(true);
            SettingMsgActivity
                    .getChatOptions2(activity).setNoticeBySound(true);
            EMChatManager.getInstance().setChatOptions(SettingMsgActivity
                    .getChatOptions2(activity));
            HXSDKHelper.getInstance().getModel().setSettingMsgSound(true);
        }
    }
}
