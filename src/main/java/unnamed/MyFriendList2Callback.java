/*
 * Parses a ChatNearType JSON response into MyFriendList2's rows. onSuccess reads items, clears or
 * keeps the rows by actionType, and appends non-empty results. Around that it toggles the
 * search-empty state when a sort key is set, then updates paging and ends loading. onFailure shows
 * the error and ends loading.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.MyFriendList2;
import com.zallenor.app.type.ChatNearType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

public final class MyFriendList2Callback extends CallBack
{

	final MyFriendList2 myFriendList2;
	
	public MyFriendList2Callback(MyFriendList2 paramMyFriendList2)
	{
		this.myFriendList2 = paramMyFriendList2;
	}

	public final void onSuccess(String result)
	{
		ArrayList<ChatNearType.ChatNear> items = null;
		Gson gson = new Gson();

		try
		{
			ChatNearType localChatListType = gson.fromJson(result, ChatNearType.class);
			// A missing items field or an empty body leaves items null.
			if (localChatListType != null)
				items = localChatListType.items;
		}
		catch (JsonSyntaxException e)
		{
			// The error is only logged; items stays null, so no rows are added and paging turns
			// off.
			e.printStackTrace();
		}
		switch (myFriendList2.actionType)
		{
		// Types 1 and 2 clear both lists, then fall through to the append in case 3; other types
		// skip both.
		case 1:
		case 2:
			myFriendList2.mLVIsList.clear();
			myFriendList2.mDataList.clear();
		case 3:
			if (items != null)
			{
				if (items.size() == 0)
				{
					// An empty result calls showSearchEmpty only when the sort key is non-empty
					// and page is 1; an empty later page changes nothing.
					if ((MyFriendList2.getSortKey(myFriendList2) != null) && (MyFriendList2.getSortKey(myFriendList2).length() > 0) && (myFriendList2.page == 1))
					{
						myFriendList2.showSearchEmpty();
					}
				}
				else
				{
					// With a non-empty sort key, DisSearchEmpty runs before the new rows are
					// appended.
					if ((MyFriendList2.getSortKey(myFriendList2) != null) && (MyFriendList2.getSortKey(myFriendList2).length() > 0))
					{
						myFriendList2.DisSearchEmpty();
					}
					myFriendList2.mDataList.addAll(items);
				}
			}
			break;
		default:
			break;
		}

		// With mPerpage 15, fifteen items keep paging on, while fourteen or a null list turn it
		// off.
		if ((items == null) || (items.size() < myFriendList2.mPerpage))
			myFriendList2.setMorePage(false);
		else
			myFriendList2.setMorePage(true);
		myFriendList2.setFinish();
		((FLActivity)myFriendList2.mActivity).dismissLoadingLayout();
	}

	public final void onFailure(String error)
	{
		myFriendList2.showMessage(error);
		myFriendList2.setFinish();
		((FLActivity)myFriendList2.mActivity).dismissLoadingLayout();
	}
}
