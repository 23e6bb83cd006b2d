/*
 * Opens the notice editor for the current group, passing the notice text and the group id taken
 * from groupType.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatGroupNoticeActivity;
import com.zallenor.app.chat.ChatGroupViewActivity;

public final class NoticeClickListener implements View.OnClickListener
{
	final ChatGroupViewActivity activity;
    public NoticeClickListener(ChatGroupViewActivity activity)
	{
		super();
		this.activity = activity;
	}

    public final void onClick(View view)
    {
        Intent intent = new Intent(activity.mContext, ChatGroupNoticeActivity.class);
        // The notice is passed exactly as stored, even when null or empty. The placeholder text
        // shown on the detail screen is only a view label and is not passed.
        intent.putExtra("notice", this.activity.groupType.notice);
        intent.putExtra("group_id", this.activity.groupType.group_id);
        activity.mActivity.startActivity(intent);
    }
}
