package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.MainApplication;
import com.zallenor.app.api.Api;
import com.zallenor.app.chat.ChatActivity;
import com.zallenor.app.type.GroupType;

public final class GroupInfoCallBack4 extends CallBack
{
	public GroupInfoCallBack4(ChatActivity activity)
	{
		super();
		this.activity = activity;
	}

	public final void onFailure(String s)
	{
		super.onFailure(s);
	}

	public final void onSuccess(String s)
	{
		Gson gson = new Gson();
		try
		{
			GroupType grouptype = gson.fromJson(s, GroupType.class);
			// Copies the group name and picture onto the message, then requests the sender's info.
			// That request is never made if anything above throws.
			activity.currentMessage.setAttribute("group_name",  grouptype.group_name);
			activity.currentMessage.setAttribute("group_pic", grouptype.picture);
			Api api = new Api(activity.fromUserCallBack, MainApplication.getInstance());
			api.getInfoByUuid(activity.currentMessage.getFrom());
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
	}

	 final ChatActivity activity;
}
