// Stand-in for the chat SDK (com.easemob): the SDK's entry; keeps the app context and whether the app is ready for events.
package com.easemob.chat;

import android.content.Context;

public class EMChat {
	private static final EMChat instance = new EMChat();

	Context appContext;

	public static EMChat getInstance() {
		return instance;
	}

	/** For tests, which all run in one process: the SDK as a newly started process finds it, empty. */
	public void reset() {
		appContext = null;
		EMChatManager.getInstance().reset();
		EMGroupManager.getInstance().reset();
		EMContactManager.getInstance().reset();
	}

	/** Without it no new-message broadcast is sent; event listeners are still told. */
	public void init(Context context) {
		appContext = context.getApplicationContext();
	}

	/** Messages received before this are stored at once but announced only now. */
	public void setAppInited() {
		EMChatManager.getInstance().appInited();
	}
}
