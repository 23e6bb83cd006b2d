/*
 * Picks the target of the first profile screen's prompt from its confirm label. The label the
 * logged-out prompts set opens UserSigninActivity with type 1. Any other label, including the
 * avatar prompt's, opens UserInfoEditActivity. The dialog is hidden after each launch.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatNearViewActivity;
import com.zallenor.app.user.UserInfoEditActivity;
import com.zallenor.app.user.UserSigninActivity;

public final class ChatNearViewDialogListener implements View.OnClickListener {
    final ChatNearViewActivity activity;

    public ChatNearViewDialogListener(ChatNearViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.getSure().getText().equals("立即登录")) {
            Intent intent = new Intent(activity.mContext, UserSigninActivity.class);
            intent.putExtra("type", 1);
            activity.startActivity(intent);
            activity.getDialog().setVisibility(View.GONE);
        } else {
            Intent intent = new Intent(activity.mContext, UserInfoEditActivity.class);
            activity.startActivity(intent);
            activity.getDialog().setVisibility(View.GONE);
        }
    }
}
