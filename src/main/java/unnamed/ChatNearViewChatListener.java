/*
 * Opens a one-to-one chat from the first profile screen. Logged-out users get the sign-in prompt
 * whose confirm label the dialog handler checks. A logged-in user whose avatar URL preference is
 * null or empty gets an avatar prompt instead. Otherwise ChatActivity starts with chatType 1 and
 * the viewed user's nick, image and uuid.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zallenor.app.chat.ChatActivity;
import com.zallenor.app.chat.ChatNearViewActivity;

public final class ChatNearViewChatListener implements View.OnClickListener {
    final ChatNearViewActivity activity;

    public ChatNearViewChatListener(ChatNearViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.mApp.isLogged()) {
            String userImage = activity.mApp.getPreference("local.zallenor.url");
            // Only the prompt text differs from the second screen's chat handler; the dialog
            // handler sends any non-sign-in label to profile editing.
            if (TextUtils.isEmpty(userImage)) {
                activity.showDialog("友情提示", "请上传头像", "稍后再说", "上传头像");
            } else {
                Intent intent = new Intent(activity.mContext, ChatActivity.class);
                intent.putExtra("chatType", 1);
                intent.putExtra("nick", activity.nearInfo.nick);
                intent.putExtra("image", activity.nearInfo.image);
                intent.putExtra("userId", activity.nearInfo.uuid);
                activity.startActivity(intent);
            }
        } else {
            activity.showDialog("友情提示", "登录后才能聊天", "稍后再说", "立即登录");
        }
    }
}
