/*
 * Parses the sender's profile JSON and stores the nickname as from_nick on the message, then
 * branches on chat type. Group and room messages, whose group details GroupInfoCallBack5 has
 * already stored, are notified and refreshed here. Private messages go on to
 * RecipientInfoCallBack, which adds to_nick before notifying.
 */
package unnamed;

import android.content.Intent;

import com.easemob.chat.EMMessage;
import com.easemob.exceptions.EaseMobException;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.MainApplication;
import com.zallenor.app.api.Api;
import com.zallenor.app.chat.DemoHXSDKHelper;
import com.zallenor.app.chat.applib.controller.HXSDKHelper;
import com.zallenor.app.type.UserResponse;

public final class SenderInfoCallBack extends CallBack
{
  final DemoHXSDKHelper helper;
  final EMMessage message;

  public SenderInfoCallBack(DemoHXSDKHelper paramDemoHXSDKHelper, EMMessage message)
  {
    helper = paramDemoHXSDKHelper;
    this.message = message;
  }

  public final void onSuccess(String paramString) {
	  Gson gson = new Gson();
	     try
	     {
	        UserResponse response = gson.fromJson(paramString, UserResponse.class);
			// Same rule as the recipient step: nickName when it is non-empty, otherwise nick.
			if((response.nickName!=null)&&(response.nickName.length()>0)){
				message.setAttribute("from_nick", response.nickName);
			}else{
				message.setAttribute("from_nick", response.nick);
			}
			String debugText = "from---"+this.message.getStringAttribute("from_nick")+"--xxx-----to---"+response.nick;
	     }catch(JsonSyntaxException e) {
				// Parse and attribute errors are only printed. The branch below still runs, so the
				// message moves on with whatever attributes it already has.
				e.printStackTrace();
	     }catch(EaseMobException e) {
				e.printStackTrace();
	     }
			// For group chats and chat rooms this is the last step. It notifies and broadcasts a
			// refresh.
			if ((message.getChatType() == EMMessage.ChatType.GroupChat) || (message.getChatType() == EMMessage.ChatType.ChatRoom)){
				HXSDKHelper.getInstance().getNotifier().onNewMsg(message);
				Intent intent = new Intent("com.zallenor.MSG_REFRESH");
				helper.getAppContext().sendBroadcast(intent);
				return;
			}else{
				// Any chat type other than group chat or chat room looks up the recipient by
				// getTo(), and the notification waits for that response.
				new Api(new RecipientInfoCallBack(helper, message), MainApplication.getInstance()).getInfoByUuid(message.getTo());
				return;
			}
  }
}
