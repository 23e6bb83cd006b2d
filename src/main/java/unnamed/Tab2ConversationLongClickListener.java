/*
 * Passes a long-pressed conversation to TabMsglist2.setDel and returns true, which consumes the
 * long press so the view's click does not also fire.
 */
package unnamed;

import android.view.View;

import com.easemob.chat.EMConversation;
import com.zallenor.app.list.TabMsglist2;

public final class Tab2ConversationLongClickListener implements View.OnLongClickListener {
	 final TabMsglist2 msgList;
	 private final EMConversation conversation;

   public Tab2ConversationLongClickListener(TabMsglist2 msgList, EMConversation eMConversation) {
		this.msgList = msgList;
		this.conversation = eMConversation;
	}

@Override
public final boolean onLongClick(View paramView)
   {
     this.msgList.setDel(this.conversation);
     return true;
   }
 }
