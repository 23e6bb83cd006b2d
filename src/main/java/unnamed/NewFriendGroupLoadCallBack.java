/*
 * Parses a page of groups from JSON into ChatNewFriendList's data list and sets paging. actionType
 * 1 or 2 clears the list before adding, 3 appends, and other values add nothing. Success and
 * failure both end with setFinish and hiding the loading overlay.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.ChatNewFriendList;
import com.zallenor.app.type.GroupListType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

public final class NewFriendGroupLoadCallBack extends CallBack {
		final ChatNewFriendList list;
		
		
		
		
		public NewFriendGroupLoadCallBack(ChatNewFriendList newFriendList) {
			super();
			this.list = newFriendList;
		}

		@Override
    	public final void onSuccess(String t) {

			ArrayList tData = null;
			Gson g = new Gson();
			try {
				GroupListType opt_type = g.fromJson(t, GroupListType.class);

				if (opt_type != null) {
					tData = opt_type.items;
				}


			} catch (JsonSyntaxException e) {

				// Bad JSON leaves tData null, so nothing is added and more pages are switched off.
				e.printStackTrace();
			}

			switch (list.actionType) {
			case 1:
			case 2:
				
				list.mLVIsList.clear();
				list.mDataList.clear();

			// Cases 1 and 2 fall through to here, so a refresh clears and then adds the new page.
			case 3:
				if (tData != null) {
					list.mDataList.addAll(tData);
				}
				break;
			}

			// A full page, for example 20 items with mPerpage 20, means more may follow; 19 means
			// it was the last.
			if (tData != null && tData.size() >= list.mPerpage) {
				list.setMorePage(true);
			} else {
				list.setMorePage(false);
			}

			list.setFinish();
			((FLActivity) list.mActivity).dismissLoadingLayout();
		}

		@Override
		public final void onFailure(String strMsg) {
			list.showMessage(strMsg);
			list.setFinish();
			((FLActivity) list.mActivity).dismissLoadingLayout();

		}
	}
