/*
 * Handles a user-info response for the conversation that TabMsglist's mode index points to. It
 * stores the returned nick on that conversation's last message, which is where
 * ConversationClickListener reads it. After the final index, the list gets a title header, the
 * more-page flag is set and loading ends.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.TabMsglist;
import com.zallenor.app.type.UserResponse;
import com.zallenor.app.widget.FLActivity;

/**
 * Fills in the nick for the conversation at index mode. The list is rebuilt only after the last
 * index, also when its body can't be read.
 */
public final class ConversationNickCallBack extends CallBack {

	final TabMsglist msgList;
	
	public ConversationNickCallBack(TabMsglist msgList) {
		this.msgList = msgList;
	}

	@Override
	public final void onSuccess(String paramString) {
		Gson localGson = new Gson();
		try {
			UserResponse userResponse = localGson.fromJson(
					paramString, UserResponse.class);

			// When sortMode is 1 the nick goes under to_nick, the key read when the local user
			// sent the last message. Any other value stores it under from_nick.
			if(msgList.sortMode == 1){
				String str = userResponse.nick;
			
				msgList.conversations.get(msgList.mode).getLastMessage()
						.setAttribute("to_nick", userResponse.nick);
			}else{
				String str = userResponse.nick;
				
				msgList.conversations.get(msgList.mode).getLastMessage()
						.setAttribute("from_nick", userResponse.nick);
			}
			// 当前处理的会话下标到达列表最后一项时才刷新加载列表
			if (msgList.mode == msgList.conversations.size() -1) {
				// Cases 1 and 2 first empty both lists and then fall through into case 3.
				switch (msgList.actionType) {
				
				case 1:
				case 2:
					msgList.mLVIsList.clear();
					msgList.mDataList.clear();
				case 3:
					// The title marker is added once, ahead of the conversations, even when case 3
					// appends to data that is already there.
					if (!msgList.mDataList.contains("title"))
						msgList.mDataList.add("title");

					if (msgList.conversations != null) {
						msgList.mDataList.addAll(msgList.conversations);
					}

					break;
				}

				// With mPerpage 10, ten conversations set the more-page flag and nine clear it.
				if ((msgList.conversations != null)
						&& (msgList.conversations.size() >= msgList.mPerpage)) {
					msgList.setMorePage(true);
				} else {
					msgList.setMorePage(false);
				}
				
				// Loading ends here, after the last index.
				msgList.setFinish();
				((FLActivity) msgList.mActivity).dismissLoadingLayout();
			}

		} catch (JsonSyntaxException localJsonSyntaxException) {
			localJsonSyntaxException.printStackTrace();
			// At the final index, fillList rebuilds the list in place of the inline block above.
			// At earlier indexes the parse error is only logged.
			if (msgList.mode == msgList.conversations.size() - 1)
				msgList.fillList();
		}
	}
}
