/*
 * Click handler that closes chatSettingLayout by setting it to GONE, the same first step the
 * delete-conversation handler takes.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.ChatNearActivity;

public final class ChatNearHideDialogListener implements View.OnClickListener {
    final ChatNearActivity activity;

    public ChatNearHideDialogListener(ChatNearActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.chatSettingLayout.setVisibility(View.GONE);
    }
}
