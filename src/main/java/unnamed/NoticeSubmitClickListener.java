/*
 * Submits the group notice typed on ChatGroupNoticeActivity to the app server, with the reply
 * going to updateNoticeCallBack.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.chat.ChatGroupNoticeActivity;

public final class NoticeSubmitClickListener implements
        View.OnClickListener {
    final ChatGroupNoticeActivity activity;

    public NoticeSubmitClickListener(ChatGroupNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String content = activity.noticeEditText.getText().toString().trim();
        // The text is trimmed first, so a notice of only spaces or line breaks gets a message and
        // no request is sent.
        if (TextUtils.isEmpty(content)) {
            activity.showMessage("公告不能为空");
        } else {
            Api api = new Api(activity.updateNoticeCallBack, activity.mApp);
            api.submitGroupNotice(activity.groupId, content);
        }
    }
}
