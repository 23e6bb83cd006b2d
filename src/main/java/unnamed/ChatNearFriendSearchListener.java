/*
 * Runs a friend search on click by replacing the activity's friendList with a new MyFriendList
 * built from the trimmed find-box text and the activity's stored latitude and longitude.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.list.MyFriendList;

public final class ChatNearFriendSearchListener implements View.OnClickListener {
    final ChatNearActivity activity;

    public ChatNearFriendSearchListener(ChatNearActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String key = activity.findEditText.getText().toString().trim();
        activity.friendList = new MyFriendList(activity.friendListView, activity, activity.latitude, activity.longitude, key);
    }
}
