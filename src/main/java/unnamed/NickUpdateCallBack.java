/*
 * Handles the nickname update result. Success shows a confirmation, broadcasts NICK_UPDATE and
 * closes ChatGroupNickActivity; failure only runs CallBack's default handling and leaves the
 * screen open.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.chat.ChatGroupNickActivity;

public final class NickUpdateCallBack extends CallBack {
    final ChatGroupNickActivity activity;

    public NickUpdateCallBack(ChatGroupNickActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String t) {
        activity.showMessage("修改成功");
        activity.sendBroadcast("com.zallenor.NICK_UPDATE");
        activity.finish();
    }

    @Override
    public final void onFailure(String strMsg) {
        super.onFailure(strMsg);
    }
}
