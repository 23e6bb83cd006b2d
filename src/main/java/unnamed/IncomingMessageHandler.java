package unnamed;

import android.os.Handler;
import android.os.Message;

import com.easemob.chat.EMMessage;
import com.zallenor.app.MainApplication;
import com.zallenor.app.api.Api;
import com.zallenor.app.chat.DemoHXSDKHelper;

public final class IncomingMessageHandler extends Handler
{
  final DemoHXSDKHelper helper;

  public IncomingMessageHandler(DemoHXSDKHelper paramDemoHXSDKHelper)
  {
    helper = paramDemoHXSDKHelper;
  }

  /**
   * Runs the first step of a lookup chain that adds display names to an incoming message before it
   * is announced.
   */
  public final void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
    // Each callback in the chain holds the message it works on, so a message that arrives during
    // another's lookups keeps its own.
    EMMessage message = ((EMMessage)paramMessage.getData().getParcelable("newmessage"));
    // private chats look up the sender first, group chats and chat rooms the group
    if ((message.getChatType() != EMMessage.ChatType.GroupChat) && (message.getChatType() != EMMessage.ChatType.ChatRoom))
    {
      message.getFrom();
      new Api(new SenderInfoCallBack(helper, message), MainApplication.getInstance()).getInfoByUuid(message.getFrom());
    }
    else
    {
      // For group chats and chat rooms, the group id is the message's recipient.
      String str = message.getTo();
      new Api(new GroupInfoCallBack5(helper, message), MainApplication.getInstance()).groupInfo(str);
    }
  }
}
