/*
 * Opens the friend search and invite screen, MyFriendSearchActivity, from the friend list with an
 * explicit intent that carries no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.user.MyFriendActivity;
import com.zallenor.app.user.MyFriendSearchActivity;

/**
 * 打开邀请好友页面
 *
 */
public final class FriendSearchOpenListener implements OnClickListener {
    final MyFriendActivity activity;
    public FriendSearchOpenListener(MyFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The intent uses mContext, but the activity itself starts it.
        Intent intent = new Intent(activity.mContext,MyFriendSearchActivity.class);
        activity.startActivity(intent);
    }
}
