/*
 * Handles the group-info response for group and room messages. It parses the JSON into GroupType,
 * stores group_name and group_pic on the message, then requests the sender's profile through
 * SenderInfoCallBack, which notifies and ends the chain.
 */
package unnamed;

import com.easemob.chat.EMMessage;
import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.MainApplication;
import com.zallenor.app.api.Api;
import com.zallenor.app.chat.DemoHXSDKHelper;
import com.zallenor.app.type.GroupType;

public final class GroupInfoCallBack5 extends CallBack
{
  final DemoHXSDKHelper helper;
  final EMMessage message;

  public GroupInfoCallBack5(DemoHXSDKHelper paramDemoHXSDKHelper, EMMessage message)
  {
    helper = paramDemoHXSDKHelper;
    this.message = message;
  }

  public final void onFailure(String paramString)
  {
    // Failure only defers to the base class, so this message gets no notification or refresh
    // broadcast from this chain.
    super.onFailure(paramString);
  }

  public final void onSuccess(String paramString) {
    Gson gson = new Gson();
    try
    {
       GroupType type = gson.fromJson(paramString, GroupType.class);
       message.setAttribute("group_name", type.group_name);
       message.setAttribute("group_pic", type.picture);
       new Api(new SenderInfoCallBack(helper, message), MainApplication.getInstance()).getInfoByUuid(message.getFrom());
    } catch(Exception e) {
    	// An error in parsing, in setting attributes or in starting the sender lookup is printed
    	// and ends the chain here.
    	e.printStackTrace();
    }
  }
}
