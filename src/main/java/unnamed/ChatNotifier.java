/*
 * Decides whether an incoming message raises a notification. Silent messages are dropped, and so
 * are messages from muted users or muted groups. Any other message gets a notification whose flag
 * depends on whether the app is in the foreground, followed by vibration and a tone.
 */
package unnamed;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.util.EMLog;
import com.easemob.util.EasyUtils;
import com.zallenor.app.chat.DemoHXSDKHelper;
import com.zallenor.app.chat.DemoHXSDKModel;
import com.zallenor.app.chat.applib.model.HXNotifier;

import java.util.List;

public final class ChatNotifier extends HXNotifier
{
  final DemoHXSDKHelper helper;

  public ChatNotifier(DemoHXSDKHelper paramDemoHXSDKHelper)
  {
    helper = paramDemoHXSDKHelper;
  }

  /**
   * Synchronized, so concurrent deliveries run through this notifier one at a time.
   */
  public final synchronized void onNewMsg(EMMessage paramEMMessage)
  {
    if (EMChatManager.getInstance().isSlientMessage(paramEMMessage))
      return;
    String str;
    List<String> localList;
    // One-to-one chats check the sender id against the disabled ids. Every other chat type checks
    // the recipient (group or room) id against the disabled groups.
    if (paramEMMessage.getChatType() == EMMessage.ChatType.Chat)
    {
      str = paramEMMessage.getFrom();
      localList = ((DemoHXSDKModel)DemoHXSDKHelper.hxModelOf(helper)).getDisabledIds();
    }
    else
    {
      str = paramEMMessage.getTo();
      localList = ((DemoHXSDKModel)DemoHXSDKHelper.hxModelOf(helper)).getDisabledGroups();
    }
    // A null list means nothing is muted for that kind of chat.
    if ((localList != null) && (localList.contains(str)))
      return;
    if (!EasyUtils.isAppRunningForeground(this.appContext))
    {
      EMLog.d("DemoHXSDKHelper", "app is running in backgroud");
      // The second argument is false in the background and true in the foreground. Vibration and
      // tone follow in both cases.
      sendNotification(paramEMMessage, false);
    }
    else
    {
      sendNotification(paramEMMessage, true);
    }
    viberateAndPlayTone(paramEMMessage);
  }
}
