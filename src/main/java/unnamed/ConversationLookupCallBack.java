/*
 * Wraps one lookup's callback so every answer, success or failure, also moves TabMsglist on. The
 * inner callback runs first, then lookupNext receives whether this lookup succeeded.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.list.TabMsglist;

/**
 * Hands one conversation's info to its callback (nick or group), then lets the list fetch the next
 * conversation's; after a failure on the last one the list is shown as it is.
 */
public final class ConversationLookupCallBack extends CallBack {

	final TabMsglist msgList;
	private final CallBack callBack;

	public ConversationLookupCallBack(TabMsglist msgList, CallBack callBack) {
		this.msgList = msgList;
		this.callBack = callBack;
	}

	@Override
	public final void onSuccess(String data) {
		// The inner callback runs before lookupNext, so this result is applied before the next
		// request is triggered.
		callBack.onSuccess(data);
		msgList.lookupNext(true);
	}

	@Override
	public final void onFailure(String message) {
		callBack.onFailure(message);
		msgList.lookupNext(false);
	}
}
