/*
 * Handles a group-info response for the conversation at TabMsglist's mode index. It parses a
 * GroupType, keeps it in the list's groupType field, and copies its name and picture onto that
 * conversation's last message. When mode is the final index, mDataList is rebuilt with a title
 * header and the more-page flag is set. Loading ends after each successful response, whatever the
 * index.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.TabMsglist;
import com.zallenor.app.type.GroupType;
import com.zallenor.app.widget.FLActivity;

public final class GroupInfoCallBack2 extends CallBack {

	final TabMsglist msgList;
	
	public GroupInfoCallBack2(TabMsglist msgList) {
		this.msgList = msgList;
	}
	
	@Override
	public final void onSuccess(String paramString) {
		Gson localGson = new Gson();
		try {
			msgList.groupType = localGson.fromJson(paramString,
					GroupType.class);
			msgList.conversations.get(msgList.mode).getLastMessage()
					.setAttribute("group_name", msgList.groupType.group_name);
			msgList.conversations.get(msgList.mode).getLastMessage()
					.setAttribute("group_pic", msgList.groupType.picture);
		} catch (Exception e) {
			// Any exception here is logged and the list update below still runs. This includes a
			// null parse result or a mode outside the list.
			e.printStackTrace();
		}

		// 当前处理的会话下标到达列表最后一项时才刷新加载列表
		if (msgList.mode == msgList.conversations.size() - 1) {
			switch (msgList.actionType) {
			// Cases 1 and 2 empty both lists before falling through into case 3's append.
			case 1:
			case 2:
				msgList.mLVIsList.clear();
				msgList.mDataList.clear();
			case 3:
				if (!msgList.mDataList.contains("title")) {
					msgList.mDataList.add("title");
				}

				if (msgList.conversations != null) {
					msgList.mDataList.addAll(msgList.conversations);
					new StringBuilder(String.valueOf(msgList.conversations
							.size())).append("----------------").toString();
				}
				break;
			}

			if ((msgList.conversations != null)
					&& (msgList.conversations.size() >= msgList.mPerpage)) {
				msgList.setMorePage(true);
			} else {
				msgList.setMorePage(false);
			}
		}

		// Runs outside the final-index check, so every response ends the loading state.
		msgList.setFinish();
		((FLActivity) this.msgList.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String paramString) {
		// Failure shows the message text and ends loading without the final-index rebuild.
		super.onFailure(paramString);
		msgList.showMessage(paramString);
		msgList.setFinish();
		((FLActivity) this.msgList.mActivity).dismissLoadingLayout();
	}

}
