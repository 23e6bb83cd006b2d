/*
 * API callback for liking a post in ChatNearSaidList2: success shows a like-succeeded message, and
 * failure runs the base CallBack handling, then shows the failure text.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.list.ChatNearSaidList2;

	public final class ChatNearSaid2GoodCallBack extends CallBack {
		final ChatNearSaidList2 list;
		public ChatNearSaid2GoodCallBack(ChatNearSaidList2 list2) {
			super();
			this.list = list2;
		}

		@Override
    	public final void onSuccess(String t) {

			list.showMessage("点赞成功");
			
		}

		@Override
		public final void onFailure(String strMsg) {
			super.onFailure(strMsg);
			list.showMessage(strMsg);
		}
	}
