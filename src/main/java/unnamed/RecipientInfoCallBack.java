/*
 * Last step of the private-message chain, started by SenderInfoCallBack after it sets from_nick.
 * It parses the recipient's profile JSON and stores the nickname as to_nick on the message. It
 * then has the notifier handle the message and broadcasts com.zallenor.MSG_REFRESH.
 */
package unnamed;

import android.content.Intent;

import com.easemob.chat.EMMessage;
import com.easemob.exceptions.EaseMobException;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.chat.DemoHXSDKHelper;
import com.zallenor.app.chat.applib.controller.HXSDKHelper;
import com.zallenor.app.type.UserResponse;

public final class RecipientInfoCallBack extends CallBack
{
  final DemoHXSDKHelper helper;
  final EMMessage message;

  public RecipientInfoCallBack(DemoHXSDKHelper paramDemoHXSDKHelper, EMMessage message)
  {
    helper = paramDemoHXSDKHelper;
    this.message = message;
  }

  public final void onSuccess(String paramString)
  {
	    Gson gson = new Gson();
	     try
	     {
	        UserResponse response = gson.fromJson(paramString, UserResponse.class);
         // nickName wins when it is non-empty. Otherwise nick is stored, even if it is null or
         // empty.
         if((response.nickName!=null)&&(response.nickName.length()>0)){
        	 message.setAttribute("to_nick", response.nickName);
         }else{
        	 message.setAttribute("to_nick", response.nick);
         }
         try {
			String debugText = "from---"+this.message.getStringAttribute("from_nick")+"--xxx-----to---"+response.nick;
         } catch (EaseMobException e) {
				e.printStackTrace();
         }
         // Notify first, then broadcast the refresh.
         HXSDKHelper.getInstance().getNotifier().onNewMsg(this.message);
         Intent localIntent = new Intent("com.zallenor.MSG_REFRESH");
         helper.getAppContext().sendBroadcast(localIntent);
         return;
	     } catch(JsonSyntaxException e) {
 			// On malformed JSON the stack trace is printed, and neither the notification nor the
 			// refresh broadcast happens.
 			e.printStackTrace();
	     }
  }
}
