/*
 * API callback for ChatNewFriendList. On success it refreshes the list and broadcasts an Intent
 * with action com.zallenor.GROUP_ADD. On failure it runs only the base CallBack handling.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zallenor.app.list.ChatNewFriendList;

public final class NewFriendGroupAddCallBack extends CallBack {
		final ChatNewFriendList list;
		public NewFriendGroupAddCallBack(ChatNewFriendList list2) {
			super();
			this.list = list2;
		}

		@Override
    	public final void onSuccess(String t) {
			list.refresh();
			Intent intent = new Intent("com.zallenor.GROUP_ADD");
			list.mActivity.sendBroadcast(intent);
		
		}

		@Override
		public final void onFailure(String strMsg) {
			super.onFailure(strMsg);
		}
	}
