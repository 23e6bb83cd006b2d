/*
 * Stores a nick from a user-info response on the last message of the conversation at TabMsglist2's
 * loadMode index. When itemCount is 1 the key is to_nick; any other value uses from_nick. At the
 * final index, mDataList is rebuilt from conversations according to actionType, the more-page flag
 * is set and loading ends. Unlike the TabMsglist version, no title entry is added.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.TabMsglist2;
import com.zallenor.app.type.UserResponse;
import com.zallenor.app.widget.FLActivity;

public final class Tab2ConversationNickCallBack extends CallBack {

	final TabMsglist2 msgList;
	
	public Tab2ConversationNickCallBack(TabMsglist2 msgList) {
		this.msgList = msgList;
	}

	@Override
	public final void onSuccess(String paramString) {
		Gson localGson = new Gson();
		try {
			UserResponse userResponse = localGson.fromJson(
					paramString, UserResponse.class);

			if(msgList.itemCount == 1){
				String str = userResponse.nick;
			
				msgList.conversations.get(msgList.loadMode).getLastMessage()
						.setAttribute("to_nick", userResponse.nick);
			}else{
				String str = userResponse.nick;
				
				msgList.conversations.get(msgList.loadMode).getLastMessage()
						.setAttribute("from_nick", userResponse.nick);
			}
			// 当前处理的会话下标到达列表最后一项时才刷新加载列表
			if (msgList.loadMode == msgList.conversations.size() -1) {
				switch (msgList.actionType) {
				
				// Cases 1 and 2 empty both lists and then fall through into case 3's append.
				case 1:
				case 2:
					msgList.mLVIsList.clear();
					msgList.mDataList.clear();
				case 3:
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
				
				msgList.setFinish();
				((FLActivity) msgList.mActivity).dismissLoadingLayout();
			}

		} catch (JsonSyntaxException localJsonSyntaxException) {
			// A parse error is only logged, even at the final index, so no rebuild happens and
			// loading does not end.
			localJsonSyntaxException.printStackTrace();
		}
	}
}
