/*
 * Parses a ChatNearType JSON response into MyFriendList's rows. onSuccess reads items and clears
 * or keeps rows by actionType. An empty result then shows either a fixed text message or the
 * search-empty state, while a non-empty result hides that state and is appended. After that,
 * paging is updated and loading ends. onFailure shows the error and ends loading.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.MyFriendList;
import com.zallenor.app.type.ChatNearType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

public final class MyFriendListCallback extends CallBack
{

	final MyFriendList myFriendList;
	
	public MyFriendListCallback(MyFriendList paramMyFriendList)
	{
		this.myFriendList = paramMyFriendList;
	}

	public final void onSuccess(String result)
	{
		ArrayList<ChatNearType.ChatNear> items = null;
		Gson gson = new Gson();

		try
		{
			ChatNearType localChatListType = gson.fromJson(result, ChatNearType.class);
			// A missing items field or an empty body leaves items null.
			items = (localChatListType == null) ? null : localChatListType.items;
		}
		catch (JsonSyntaxException e)
		{
			// The error is only logged, so items stays null, nothing is appended and paging turns
			// off.
			e.printStackTrace();
		}
		switch (myFriendList.actionType)
		{
		// Types 1 and 2 empty both lists before falling through to case 3's append; other types
		// leave them alone.
		case 1:
		case 2:
			myFriendList.mLVIsList.clear();
			myFriendList.mDataList.clear();
		case 3:
			if (items != null)
			{
				if (items.size() == 0)
				{
					// Only a non-empty sort key on page 1 shows the fixed message; every other
					// empty result calls showSearchEmpty.
					if ((MyFriendList.getSortKey(myFriendList) != null) && (MyFriendList.getSortKey(myFriendList).length() > 0) && (myFriendList.page == 1))
						myFriendList.showMessage("没有搜到好友，请重新搜索");
					else
						myFriendList.showSearchEmpty();
				}
				else
				{
					if (MyFriendList.getSortKey(myFriendList) != null)
					{
						MyFriendList.getSortKey(myFriendList).length();
					}
					// This runs for each non-empty result, whether or not a sort key is set.
					myFriendList.DisSearchEmpty();
					myFriendList.mDataList.addAll(items);
				}
			}
			break;
		default:
			break;
		}

		// With mPerpage 20, twenty items allow another page, while fewer or none do not.
		if ((items == null) || (items.size() < myFriendList.mPerpage))
			myFriendList.setMorePage(false);
		else
			myFriendList.setMorePage(true);
		myFriendList.setFinish();
		((FLActivity)myFriendList.mActivity).dismissLoadingLayout();
	}

	public final void onFailure(String error)
	{
		myFriendList.showMessage(error);
		myFriendList.setFinish();
		((FLActivity)myFriendList.mActivity).dismissLoadingLayout();
	}
}
