package unnamed;

import android.content.Intent;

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

  public RecipientInfoCallBack(DemoHXSDKHelper paramDemoHXSDKHelper)
  {
    helper = paramDemoHXSDKHelper;
  }

  /**
   * This is the last step for private chats. It fills to_nick the same way as from_nick: nickName,
   * or nick when nickName is empty.
   */
  public final void onSuccess(String paramString)
  {
	    Gson gson = new Gson();
	     try
	     {
	        UserResponse response = gson.fromJson(paramString, UserResponse.class);
         if((response.nickName!=null)&&(response.nickName.length()>0)){
        	 helper.pendingMessage.setAttribute("to_nick", response.nickName);
         }else{
        	 helper.pendingMessage.setAttribute("to_nick", response.nick);
         }
         try {
			String debugText = "from---"+this.helper.pendingMessage.getStringAttribute("from_nick")+"--xxx-----to---"+response.nick;
         } catch (EaseMobException e) {
				e.printStackTrace();
         }
         // Notify first, then broadcast the refresh, then clear the slot, so the notifier still
         // sees the named message.
         HXSDKHelper.getInstance().getNotifier().onNewMsg(this.helper.pendingMessage);
         Intent localIntent = new Intent("com.zallenor.MSG_REFRESH");
         helper.getAppContext().sendBroadcast(localIntent);
         helper.pendingMessage = null;
         return;
	     } catch(JsonSyntaxException e) {
 			e.printStackTrace();
	     }
  }
}
