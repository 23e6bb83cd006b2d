// Stand-in for the chat SDK (com.easemob): registered with EMChatManager.registerEventListener to hear of new messages.
package com.easemob;

public interface EMEventListener {
	void onEvent(EMNotifierEvent event);
}
