/*
 * Parses a bare JSON array of ChatNear entries into the friend search list's rows. The array type
 * comes from MyFriendSearchTypeToken. onSuccess clears or keeps rows by actionType and appends
 * non-empty results, then updates paging and ends loading. onFailure shows the error text and ends
 * loading the same way.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.MyFriendSearchList;
import com.zallenor.app.type.ChatNearType;
import com.zallenor.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class MyFriendSearchListCallback extends CallBack
{

	final MyFriendSearchList myFriendSearchList;
	
	public MyFriendSearchListCallback(MyFriendSearchList paramMyFriendList)
	{
		this.myFriendSearchList = paramMyFriendList;
	}

	public final void onSuccess(String result)
	{
		ArrayList<ChatNearType.ChatNear> items = null;
		Gson gson = new Gson();

		// Unlike the other friend callbacks, the response is read as a top-level array rather than
		// an object with an items field.
		Type listType = new MyFriendSearchTypeToken(this).getType();

		try
		{
			// A JSON null body gives null here.
			items = gson.fromJson(result, listType);
		}
		catch (JsonSyntaxException e)
		{
			// A parse error is only logged; items stays null, so types 1 and 2 still empty the
			// lists and paging stops.
			e.printStackTrace();
		}
		switch (myFriendSearchList.actionType)
		{
		// Types 1 and 2 clear both lists and fall through to case 3; type 3 only appends; any
		// other type changes no rows.
		case 1:
		case 2:
			myFriendSearchList.mLVIsList.clear();
			myFriendSearchList.mDataList.clear();
		case 3:
			if (items != null)
			{
				// An empty array adds no rows and leaves the list as the switch found it.
				if (items.size() == 0)
				{
					if ((MyFriendSearchList.getKeyword(myFriendSearchList) != null) && (MyFriendSearchList.getKeyword(myFriendSearchList).length() > 0))
					;
				}
				else
				{
					if (MyFriendSearchList.getKeyword(myFriendSearchList) != null)
					{
						MyFriendSearchList.getKeyword(myFriendSearchList).length();
					}
					myFriendSearchList.mDataList.addAll(items);
				}
			}
			break;
		default:
			break;
		}

		// With mPerpage 10, ten results keep paging on, while three results or a null list turn it
		// off.
		if ((items == null) || (items.size() < myFriendSearchList.mPerpage))
			myFriendSearchList.setMorePage(false);
		else
			myFriendSearchList.setMorePage(true);
		myFriendSearchList.setFinish();
		((FLActivity)myFriendSearchList.mActivity).dismissLoadingLayout();
	}

	public final void onFailure(String error)
	{
		myFriendSearchList.showMessage(error);
		myFriendSearchList.setFinish();
		((FLActivity)myFriendSearchList.mActivity).dismissLoadingLayout();
	}
}
