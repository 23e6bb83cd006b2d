/*
 * Passes a long-pressed conversation to TabMsglist.setDel and returns true, which consumes the
 * long press so no click fires after it.
 */
package unnamed;

import android.view.View;

import com.easemob.chat.EMConversation;
import com.zallenor.app.list.TabMsglist;

public final class ConversationLongClickListener implements View.OnLongClickListener {
	 final TabMsglist msgList;
	 private final EMConversation conversation;

   public ConversationLongClickListener(TabMsglist msgList, EMConversation eMConversation) {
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
