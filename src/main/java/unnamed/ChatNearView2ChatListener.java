/*
 * Opens a one-to-one chat from the second profile screen after two checks. A logged-out user gets
 * the prompt whose confirm label the dialog handler later tests to choose sign-in. A logged-in
 * user with no stored avatar URL gets a profile prompt. Otherwise ChatActivity starts with
 * chatType 1 and the viewed user's nick, image and uuid.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zallenor.app.chat.ChatActivity;
import com.zallenor.app.chat.ChatNearViewActivity2;

public final class ChatNearView2ChatListener implements View.OnClickListener {
    final ChatNearViewActivity2 activity;

    public ChatNearView2ChatListener(ChatNearViewActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.mApp.isLogged()) {
            String userImage = activity.mApp.getPreference("local.zallenor.url");
            // TextUtils.isEmpty treats a null preference and an empty one the same way.
            if (TextUtils.isEmpty(userImage)) {
                activity.showDialog("友情提示", "请先完善资料", "稍后再说", "完善");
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
