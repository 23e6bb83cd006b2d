/*
 * Supplies the notifier with the text and launch target of a message notification. The text is the
 * message digest, prefixed by a robot's nickname or by the nick attributes that the info callbacks
 * store on the message. The launch intent opens the video or voice call screen while a call is
 * active. Otherwise it opens the chat screen with extras naming the peer, or the group and its
 * details.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.easemob.chat.EMMessage;
import com.zallenor.app.chat.ChatActivity;
import com.zallenor.app.chat.DemoHXSDKHelper;
import com.zallenor.app.chat.VideoCallActivity;
import com.zallenor.app.chat.VoiceCallActivity;
import com.zallenor.app.chat.applib.controller.HXSDKHelper;
import com.zallenor.app.chat.applib.model.HXNotifier;
import com.zallenor.app.chat.domain.RobotUser;
import com.zallenor.app.chat.utils.CommonUtils;

import java.util.Map;

public final class NotificationInfoProvider
  implements HXNotifier.HXNotificationInfoProvider
{
  final DemoHXSDKHelper helper;

  public NotificationInfoProvider(DemoHXSDKHelper paramDemoHXSDKHelper)
  {
    helper = paramDemoHXSDKHelper;
  }

  public final String getDisplayedText(EMMessage paramEMMessage)
  {
    String str1 = CommonUtils.getMessageDigest(paramEMMessage, DemoHXSDKHelper.appContextOf(helper));
    if (paramEMMessage.getType() == EMMessage.Type.TXT)
      str1 = str1.replaceAll("\\[.{2,3}\\]", "[表情]");
    Map<String, RobotUser> localMap = ((DemoHXSDKHelper)HXSDKHelper.getInstance()).getRobotList();
    String str2;
    // Senders found in the robot list are named by their stored nick. Everyone else uses the
    // from_nick attribute, which defaults to empty, so a missing nick gives " : hello".
    if ((localMap != null) && (localMap.containsKey(paramEMMessage.getFrom())))
    {
      String str3 = localMap.get(paramEMMessage.getFrom()).getNick();
      if (!TextUtils.isEmpty(str3))
      {
        str2 = str3 + ": " + str1;
        return str2;
      }
      // A robot whose nick is empty falls back to the message's to_nick attribute.
      return paramEMMessage.getStringAttribute("to_nick", "") + " : " + str1;
    }
    return paramEMMessage.getStringAttribute("from_nick", "") + " : " + str1;
  }

  public final String getLatestText(EMMessage paramEMMessage, int paramInt1, int paramInt2)
  {
    return null;
  }

  public final Intent getLaunchIntent(EMMessage paramEMMessage)
  {
    Intent localIntent = new Intent(DemoHXSDKHelper.appContextOf(helper), ChatActivity.class);
    // A video call takes precedence over a voice call. Either call screen gets no extras.
    if (helper.isVideoCalling)
    {
      localIntent = new Intent(DemoHXSDKHelper.appContextOf(helper), VideoCallActivity.class);
    }
    else if (helper.isVoiceCalling)
    {
      localIntent = new Intent(DemoHXSDKHelper.appContextOf(helper), VoiceCallActivity.class);
    }
    else
    {
      EMMessage.ChatType localChatType = paramEMMessage.getChatType();
      if (localChatType == EMMessage.ChatType.Chat)
      {
        localIntent.putExtra("userId", paramEMMessage.getFrom());
        localIntent.putExtra("nick", paramEMMessage.getStringAttribute("from_nick", ""));
        // chatType is 1 for one-to-one chats, 2 for group chat and 3 for any other type, such as a
        // chat room. Group and room intents carry the group id plus the group_name and group_pic
        // set by GroupInfoCallBack5, each empty if it is missing.
        localIntent.putExtra("chatType", 1);
      }
      else
      {
        localIntent.putExtra("groupId", paramEMMessage.getTo());
        if (localChatType == EMMessage.ChatType.GroupChat)
          localIntent.putExtra("chatType", 2);
        else
          localIntent.putExtra("chatType", 3);
        localIntent.putExtra("group_name", paramEMMessage.getStringAttribute("group_name", ""));
        localIntent.putExtra("group_pic", paramEMMessage.getStringAttribute("group_pic", ""));
      }
    }
    return localIntent;
  }

  public final int getSmallIcon(EMMessage paramEMMessage)
  {
    return 0;
  }

  public final String getTitle(EMMessage paramEMMessage)
  {
    return null;
  }
}
