/*
 * Finishes a follow or unfollow request for the second profile screen, reading followState as the
 * action that was sent. Value 1 becomes 2 and the button takes the unfollow label; 2 becomes 1 and
 * it takes the follow label. Every success then re-requests the profile through infoCallBack.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.api.Api;
import com.zallenor.app.chat.ChatNearViewActivity2;

public final class ChatNearView2FollowCallBack extends CallBack {
    final ChatNearViewActivity2 activity;

    public ChatNearView2FollowCallBack(ChatNearViewActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        if (activity.followState == 1) {
            activity.showMessage("已成功关注");
            activity.followState = 2;
            activity.followButton.setText("取消关注");
        } else if (activity.followState == 2) {
            activity.showMessage("已取消关注");
            activity.followState = 1;
            activity.followButton.setText("关注");
        }
        Api api = new Api(activity.infoCallBack, activity.mApp);
        api.getInfo(activity.userUuid);
    }

    @Override
    public void onFailure(String error) {
        super.onFailure(error);
        // On failure, followState and the button label stay as they were.
        activity.showMessage(error);
    }
}
