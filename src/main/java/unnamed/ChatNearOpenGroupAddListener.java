/*
 * On click, hides mineLayout and then starts ChatGroupAdd1Activity from the activity's context.
 * Because the layout is hidden first, it is not left open behind the new screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatGroupAdd1Activity;
import com.zallenor.app.chat.ChatNearActivity;

public final class ChatNearOpenGroupAddListener implements View.OnClickListener {
    final ChatNearActivity activity;

    public ChatNearOpenGroupAddListener(ChatNearActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.mineLayout.setVisibility(View.GONE);
        Intent intent = new Intent(activity.mContext, ChatGroupAdd1Activity.class);
        activity.startActivity(intent);
    }
}
