/*
 * Click handler that opens the group notice screen, passing the group id and the current notice
 * text taken from groupType.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatGroupNoticeActivity;
import com.zallenor.app.user.MyGroupViewActivity;

/**
 * 打开群组公告
 * 
 */
public final class GroupNoticeClickListener implements View.OnClickListener {
    final MyGroupViewActivity activity;

    /**
     * 打开群组公告
     */
    public GroupNoticeClickListener(MyGroupViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent noticeIntent = new Intent(activity.mContext, ChatGroupNoticeActivity.class);
        // groupType must be loaded before this click, since both extras read its fields.
        noticeIntent.putExtra("group_id", activity.groupType.group_id);
        noticeIntent.putExtra("notice", activity.groupType.notice);
        activity.mActivity.startActivity(noticeIntent);
    }
}
