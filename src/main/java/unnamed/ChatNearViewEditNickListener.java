/*
 * Created by the info callback when a friend's profile loads, and set as the right navbar button's
 * handler. On click it opens ChatGroupNickActivity with the viewed user's uuid, reached through
 * the callback's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatGroupNickActivity;

final class ChatNearViewEditNickListener implements View.OnClickListener {
    final ChatNearViewInfoCallBack owner;

    ChatNearViewEditNickListener(ChatNearViewInfoCallBack owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.owner.activity.mContext, ChatGroupNickActivity.class);
        intent.putExtra("uuid", this.owner.activity.userUuid);
        this.owner.activity.startActivity(intent);
    }
}
