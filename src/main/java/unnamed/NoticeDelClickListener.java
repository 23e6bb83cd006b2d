/*
 * Asks the app server to delete the notice of the activity's group with no confirmation step; the
 * reply goes to deleteNoticeCallBack.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.chat.ChatGroupNoticeActivity;

public final class NoticeDelClickListener implements View.OnClickListener {
    final ChatGroupNoticeActivity activity;

    public NoticeDelClickListener(ChatGroupNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Api api = new Api(activity.deleteNoticeCallBack, activity.mApp);
        api.delGroupNotice(activity.groupId);
    }
}
