/*
 * Parses a ChatNearType JSON response and applies its items to the attention list's rows.
 * onSuccess takes items from the parsed object, clears or keeps the current rows according to
 * actionType, and appends non-empty results. It then sets the more-page flag and ends loading.
 * onFailure shows the error text and ends loading the same way.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.MyAttenList;
import com.zallenor.app.type.ChatNearType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

public final class MyAttenCallback extends CallBack
{
	final MyAttenList myAttenList;
	
	public MyAttenCallback(MyAttenList paramMyFriendList)
	{
		this.myAttenList = paramMyFriendList;
	}

	public final void onSuccess(String result)
	{
		ArrayList<ChatNearType.ChatNear> items = null;
		Gson gson = new Gson();

		try
		{
			ChatNearType localChatListType = gson.fromJson(result, ChatNearType.class);
			// If the body is empty or the JSON lacks items, items stays null,
			// which the code below treats as a missing page.
			if (localChatListType != null)
				items = localChatListType.items;
		}
		catch (JsonSyntaxException e)
		{
			// The error is only logged; items stays null, so types 1 and 2 still clear the rows
			// and paging stops.
			e.printStackTrace();
		}
		switch (myAttenList.actionType)
		{
		// Types 1 and 2 empty both lists and fall through to case 3; type 3 keeps the existing
		// rows and only appends.
		case 1:
		case 2:
			myAttenList.mLVIsList.clear();
			myAttenList.mDataList.clear();
		case 3:
			if (items != null)
			{
				// An empty items list adds no rows and leaves the list as the switch found it.
				if (items.size() == 0)
				{
					if ((MyAttenList.getExtra(myAttenList) != null) && (MyAttenList.getExtra(myAttenList).length() > 0))
					;
				}
				else
				{
					if (MyAttenList.getExtra(myAttenList) != null)
					{
						MyAttenList.getExtra(myAttenList).length();
					}
					myAttenList.mDataList.addAll(items);
				}
			}
			break;
		default:
			break;
		}

		// With mPerpage 10, ten items keep paging on, while nine items or none turn it off.
		if ((items == null) || (items.size() < myAttenList.mPerpage))
			myAttenList.setMorePage(false);
		else
			myAttenList.setMorePage(true);
		myAttenList.setFinish();
		((FLActivity)myAttenList.mActivity).dismissLoadingLayout();
	}

	public final void onFailure(String error)
	{
		myAttenList.showMessage(error);
		myAttenList.setFinish();
		((FLActivity)myAttenList.mActivity).dismissLoadingLayout();
	}
}
