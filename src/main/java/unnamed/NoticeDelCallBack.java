/*
 * Handles the result of deleting a group notice. Success shows a confirmation, broadcasts
 * NOTICE_DEL and closes ChatGroupNoticeActivity; failure only runs CallBack's default handling and
 * keeps the screen open.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.chat.ChatGroupNoticeActivity;

public final class NoticeDelCallBack extends CallBack {
    final ChatGroupNoticeActivity activity;

    public NoticeDelCallBack(ChatGroupNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String t) {

        activity.showMessage("公告已删除");
        activity.sendBroadcast("com.zallenor.NOTICE_DEL");
        activity.finish();
    }

    @Override
    public final void onFailure(String strMsg) {
        super.onFailure(strMsg);
    }
}
