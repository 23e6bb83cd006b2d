/*
 * API callback for removing a like in ChatNearSaidList2: success shows a like-cancelled message,
 * and failure runs the base handling, then shows the failure text.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.list.ChatNearSaidList2;

	public final class ChatNearSaid2CancelGoodCallBack extends CallBack {
		final ChatNearSaidList2 list;
		public ChatNearSaid2CancelGoodCallBack(ChatNearSaidList2 list2) {
			super();
			this.list = list2;
		}

		@Override
    	public final void onSuccess(String t) {

			
			list.showMessage("取消点赞");
		}

		@Override
		public final void onFailure(String strMsg) {
			super.onFailure(strMsg);
			list.showMessage(strMsg);
		}
	}
