/*
 * Finishes a follow or unfollow request on the first profile screen, reading loadState as the
 * action that was sent. Value 1 becomes 2 and jobText shows the unfollow label; 2 becomes 1 and it
 * shows the follow label. Every success then re-requests the profile through infoCallBack.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.api.Api;
import com.zallenor.app.chat.ChatNearViewActivity;

public final class ChatNearViewFollowCallBack extends CallBack {
    final ChatNearViewActivity activity;

    public ChatNearViewFollowCallBack(ChatNearViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        if (activity.loadState == 1) {
            activity.showMessage("已成功关注");
            activity. loadState = 2;
            activity.jobText.setText("取消关注");
        } else if (activity.loadState == 2) {
            activity.showMessage("已取消关注");
            activity.loadState = 1;
            activity.jobText.setText("关注");
        }
        Api api = new Api(activity.infoCallBack, activity.mApp);
        api.getInfo(activity.userUuid);
    }

    @Override
    public void onFailure(String error) {
        super.onFailure(error);
        // On failure, loadState and jobText stay as they were.
        activity.showMessage(error);
    }
}
