/*
 * Handles the result of publishing a group notice. Success shows a confirmation, broadcasts
 * NOTICE_ADD and closes ChatGroupNoticeActivity; failure only runs CallBack's default handling and
 * keeps the screen open.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.chat.ChatGroupNoticeActivity;

public final class NoticeAddCallBack extends CallBack {
    final ChatGroupNoticeActivity activity;

    public NoticeAddCallBack(ChatGroupNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String t) {

        activity.showMessage("发布公告成功");
        activity.sendBroadcast("com.zallenor.NOTICE_ADD");
        activity.finish();
    }

    @Override
    public final void onFailure(String strMsg) {
        super.onFailure(strMsg);
    }
}
