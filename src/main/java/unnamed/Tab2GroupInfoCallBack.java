/*
 * Handles a group-info response for the conversation at TabMsglist2's loadMode index. It parses a
 * GroupType into the list's groupType field and copies the name and picture onto that
 * conversation's last message. At the final index, mDataList is rebuilt without a title entry and
 * the more-page flag is set. Loading ends after each successful response.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.TabMsglist2;
import com.zallenor.app.type.GroupType;
import com.zallenor.app.widget.FLActivity;

public final class Tab2GroupInfoCallBack extends CallBack {

	final TabMsglist2 msgList;
	
	public Tab2GroupInfoCallBack(TabMsglist2 msgList) {
		this.msgList = msgList;
	}
	
	@Override
	public final void onSuccess(String paramString) {
		Gson localGson = new Gson();
		try {
			msgList.groupType = localGson.fromJson(paramString,
					GroupType.class);
			msgList.conversations.get(msgList.loadMode).getLastMessage()
					.setAttribute("group_name", msgList.groupType.group_name);
			msgList.conversations.get(msgList.loadMode).getLastMessage()
					.setAttribute("group_pic", msgList.groupType.picture);
		} catch (Exception e) {
			// Any exception is logged, and the list update below still runs. This includes a null
			// result or a loadMode outside the list.
			e.printStackTrace();
		}

		// 当前处理的会话下标到达列表最后一项时才刷新加载列表
		if (msgList.loadMode == msgList.conversations.size() - 1) {
			switch (msgList.actionType) {
			// Cases 1 and 2 clear both lists before falling through into case 3.
			case 1:
			case 2:
				msgList.mLVIsList.clear();
				msgList.mDataList.clear();
			case 3:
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

		// This runs outside the final-index check, so every successful response ends loading.
		msgList.setFinish();
		((FLActivity) this.msgList.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String paramString) {
		// Failure shows the message and ends loading without rebuilding the list.
		super.onFailure(paramString);
		msgList.showMessage(paramString);
		msgList.setFinish();
		((FLActivity) this.msgList.mActivity).dismissLoadingLayout();
	}

}
