/*
 * On click, hides mineLayout and then starts GroupSearchActivity from the activity's context. It
 * mirrors the group-add handler and differs only in the activity it opens.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.chat.GroupSearchActivity;

public final class ChatNearOpenGroupSearchListener implements View.OnClickListener {
    final ChatNearActivity activity;

    public ChatNearOpenGroupSearchListener(ChatNearActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.mineLayout.setVisibility(View.GONE);
        Intent intent = new Intent(activity.mContext, GroupSearchActivity.class);
        activity.startActivity(intent);
    }
}
