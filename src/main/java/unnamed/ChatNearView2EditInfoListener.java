/*
 * Click handler that opens UserInfoEditActivity with no extras. This is the same target the dialog
 * handler uses for any label other than the sign-in one.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatNearViewActivity2;
import com.zallenor.app.user.UserInfoEditActivity;

public final class ChatNearView2EditInfoListener implements View.OnClickListener {
    final ChatNearViewActivity2 activity;

    public ChatNearView2EditInfoListener(ChatNearViewActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity.mContext, UserInfoEditActivity.class);
        activity.startActivity(intent);
    }
}
