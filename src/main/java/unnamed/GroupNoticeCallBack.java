/*
 * Shows or hides ChatActivity's group notice banner according to a server reply. On success the
 * group is parsed, and a non-empty notice is shown after a fixed Chinese label. A null group, a
 * null or empty notice, or a failed request hides the banner. A parse exception is printed and
 * leaves the banner as it was.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.chat.ChatActivity;
import com.zallenor.app.type.GroupType;

public final class GroupNoticeCallBack extends CallBack
{
	public GroupNoticeCallBack(ChatActivity activity)
	{
		super();
		this.activity = activity;
	}

	public final void onFailure(String s)
	{
		super.onFailure(s);
		activity.groupNoticeView.setVisibility(View.GONE);
	}

	public final void onSuccess(String s)
	{
		Gson gson = new Gson();
		try
		{
			GroupType grouptype = gson.fromJson(s, GroupType.class);
			if (grouptype != null && grouptype.notice != null && grouptype.notice.length() > 0)
			{
				activity.groupNoticeView.setText("群公告："+ grouptype.notice);
				activity.groupNoticeView.setVisibility(View.VISIBLE);
			} else
			{
				activity.groupNoticeView.setVisibility(View.GONE);
			}
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
	}

	final ChatActivity activity;
}
