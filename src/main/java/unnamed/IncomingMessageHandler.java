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
    // The message sits in the helper's single pendingMessage slot, which every callback in the
    // chain reads and updates.
    helper.pendingMessage = ((EMMessage)paramMessage.getData().getParcelable("newmessage"));
    // private chats look up the sender first, group chats and chat rooms the group
    if ((helper.pendingMessage.getChatType() != EMMessage.ChatType.GroupChat) && (helper.pendingMessage.getChatType() != EMMessage.ChatType.ChatRoom))
    {
      helper.pendingMessage.getFrom();
      new Api(helper.senderInfoCallBack, MainApplication.getInstance()).getInfoByUuid(helper.pendingMessage.getFrom());
    }
    else
    {
      // For group chats and chat rooms, the group id is the message's recipient.
      String str = helper.pendingMessage.getTo();
      new Api(helper.groupInfoCallBack, MainApplication.getInstance()).groupInfo(str);
    }
  }
}
