/*
 * Sends a follow action for userUuid through userInfoCallBack on the first profile screen.
 * Logged-out users get the sign-in prompt.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.chat.ChatNearViewActivity;

public final class ChatNearViewFollowListener implements View.OnClickListener {
    final ChatNearViewActivity activity;

    public ChatNearViewFollowListener(ChatNearViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.mApp.isLogged()) {
            // nearView must be loaded before a click. is_attention 0 gives action 1 and any other
            // value gives 2, stored in loadState before the request.
            if (activity.nearView.is_attention == 0) {
                activity.loadState = 1;
            } else {
                activity.loadState = 2;
            }

            Api api = new Api(activity.userInfoCallBack, activity.mApp);
            api.doAction(activity.userUuid, activity.loadState);
        } else {
            activity.showDialog("友情提示", "登录后才能关注", "稍后再说", "立即登录");
        }
    }
}
