/*
 * Sends a follow or unfollow request for the viewed user. It does nothing until the profile has
 * loaded into nearView. Logged-out users get the sign-in prompt instead.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.chat.ChatNearViewActivity2;

public final class ChatNearView2FollowListener implements View.OnClickListener {
    final ChatNearViewActivity2 activity;

    public ChatNearView2FollowListener(ChatNearViewActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.mApp.isLogged()) {
            if (activity.nearView == null) {
                return;
            }
            // is_attention 0 maps to action 1 and any other value maps to 2; the value is stored
            // in followState so the callback can tell which action ran.
            if (activity.nearView.is_attention == 0) {
                activity.followState = 1;
            } else {
                activity.followState = 2;
            }

            Api api = new Api(activity.followCallBack, activity.mApp);
            api.doAction(activity.userUuid, activity.followState);
        } else {
            activity.showDialog("友情提示", "登录后才能关注", "稍后再说", "立即登录");
        }
    }
}
