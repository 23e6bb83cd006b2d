/*
 * Runs a group search on click by building a new ChatNearGroupList over saidListView with the
 * trimmed search text, replacing whatever nearGroupList the activity held.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.list.ChatNearGroupList;

public final class ChatNearGroupSearchListener implements View.OnClickListener {
    final ChatNearActivity activity;

    public ChatNearGroupSearchListener(ChatNearActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Whitespace-only input trims to an empty key, and nothing here stops the search in that
        // case.
        String key = activity.searchEditText.getText().toString().trim();
        activity.nearGroupList = new ChatNearGroupList(activity.saidListView, activity.mActivity, key);
    }
}
