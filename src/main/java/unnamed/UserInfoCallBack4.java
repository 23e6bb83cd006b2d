/*
 * Stores the nick from a user profile reply into ChatActivity.chatUserNick. Only nick is read,
 * never nickName. JSON syntax errors are printed and leave the field unchanged, and onFailure
 * defers to the base class.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.chat.ChatActivity;
import com.zallenor.app.type.UserResponse;

public final class UserInfoCallBack4 extends CallBack
{
	public UserInfoCallBack4(ChatActivity activity)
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
			UserResponse userresponse = gson.fromJson(s, UserResponse.class);
			activity.chatUserNick = userresponse.nick;
		}
		catch (JsonSyntaxException jsonsyntaxexception)
		{
			jsonsyntaxexception.printStackTrace();
		}
	}

	 final ChatActivity activity;
}
