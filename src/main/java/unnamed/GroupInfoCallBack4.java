/*
 * First step for group and chat-room messages. It parses the group returned by the server and
 * copies its name and picture into the message's "group_name" and "group_pic" attributes. It then
 * requests the sender's profile through FromUserInfoCallBack with the same message. Any exception
 * is printed and ends the chain, and onFailure only defers to the base class.
 */
package unnamed;

import com.easemob.chat.EMMessage;
import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.MainApplication;
import com.zallenor.app.api.Api;
import com.zallenor.app.chat.ChatActivity;
import com.zallenor.app.type.GroupType;

public final class GroupInfoCallBack4 extends CallBack
{
	public GroupInfoCallBack4(ChatActivity activity, EMMessage message)
	{
		super();
		this.activity = activity;
		this.message = message;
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
			message.setAttribute("group_name",  grouptype.group_name);
			message.setAttribute("group_pic", grouptype.picture);
			Api api = new Api(new FromUserInfoCallBack(activity, message), MainApplication.getInstance());
			api.getInfoByUuid(message.getFrom());
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
	}

	 final ChatActivity activity;
	 final EMMessage message;
}
