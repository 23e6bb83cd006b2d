/*
 * Handles the confirm button of the second profile screen's prompt dialog and picks the target
 * from the button's current label. The label set by the logged-out prompts opens
 * UserSigninActivity with type 1. Any other label opens UserInfoEditActivity. The dialog is hidden
 * after each launch.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatNearViewActivity2;
import com.zallenor.app.user.UserInfoEditActivity;
import com.zallenor.app.user.UserSigninActivity;

public final class ChatNearView2DialogListener implements View.OnClickListener {
    final ChatNearViewActivity2 activity;

    public ChatNearView2DialogListener(ChatNearViewActivity2 activity) {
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
