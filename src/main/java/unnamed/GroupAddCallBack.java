/*
 * Reacts to the group-add request made for ChatGroupAdd2Activity. On success it announces the new
 * group and closes the screen; on failure it shows the server message and keeps the screen open.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.chat.ChatGroupAdd2Activity;

public final class GroupAddCallBack extends CallBack {
    final ChatGroupAdd2Activity activity;

    public GroupAddCallBack(ChatGroupAdd2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String t) {

        activity.dismissLoadingLayout();
        activity.sendBroadcast("com.zallenor.GROUP_ADD");
        activity.showMessage("创建成功");
        activity.finish();
    }

    @Override
    public final void onFailure(String strMsg) {
        // Failure dismisses the progress indicator, while success dismisses the loading layout.
        super.onFailure(strMsg);
        activity.dismissProgress();
        activity.showMessage(strMsg);
    }
}
