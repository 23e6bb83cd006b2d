/*
 * Parses a GroupListType JSON response into the group list's rows. onSuccess reads items, clears
 * or keeps rows by actionType, and then shows the search-empty state or appends the groups. It
 * updates paging and ends loading. onFailure shows the error and ends loading.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.MyGroupList;
import com.zallenor.app.type.GroupListType;
import com.zallenor.app.type.GroupType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

public final class MyGroupListCallback extends CallBack
{
	final MyGroupList myGroupList;

	public MyGroupListCallback(MyGroupList paramGroupList)
	{
		this.myGroupList = paramGroupList;
	}

	public final void onSuccess(String result)
	{
		ArrayList<GroupType> items = null;
		Gson gson = new Gson();

		try
		{
			GroupListType localGroupType = gson.fromJson(result, GroupListType.class);
			// A missing items field or an empty body leaves items null.
			if (localGroupType != null)
				items = localGroupType.items;
		}
		catch (JsonSyntaxException e)
		{
			// The error is only logged; items stays null, so no rows are added and paging turns
			// off.
			e.printStackTrace();
		}
		switch (myGroupList.actionType)
		{
		// Types 1 and 2 clear both lists and fall through to case 3's handling; other types skip
		// it.
		case 1:
		case 2:
			myGroupList.mLVIsList.clear();
			myGroupList.mDataList.clear();
		case 3:
			if (items != null)
			{
				// Unlike the friend lists, any empty result calls showSearchEmpty, whatever the
				// page or key.
				if (items.size() == 0)
					myGroupList.showSearchEmpty();
				else
				{
					myGroupList.DisSearchEmpty();
					myGroupList.mDataList.addAll(items);
				}
			}
			break;
		default:
			break;
		}

		// With mPerpage 20, twenty groups keep paging on, while fewer or none turn it off.
		if ((items == null) || (items.size() < myGroupList.mPerpage))
			myGroupList.setMorePage(false);
		else
			myGroupList.setMorePage(true);
		myGroupList.setFinish();
		((FLActivity)myGroupList.mActivity).dismissLoadingLayout();
	}

	public final void onFailure(String error)
	{
		myGroupList.showMessage(error);
		myGroupList.setFinish();
		((FLActivity)myGroupList.mActivity).dismissLoadingLayout();
	}
}
