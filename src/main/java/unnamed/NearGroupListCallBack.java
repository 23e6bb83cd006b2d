/*
 * Callback that loads ChatNearGroupList rows from the items list of a GroupListType response.
 * Success merges them by actionType, warns when a group id is set and nothing came back, sets the
 * more-page flag and ends the refresh. Failure shows the message and ends the refresh.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.ChatNearGroupList;
import com.zallenor.app.type.GroupListType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

public final class NearGroupListCallBack extends CallBack {

    final ChatNearGroupList list;

    public NearGroupListCallBack(ChatNearGroupList chatneargrouplist)
    {
        super();
        list = chatneargrouplist;
    }

    public final void onFailure(String s)
    {
        list.showMessage(s);
        list.setFinish();
        ((FLActivity)list.mActivity).dismissLoadingLayout();
    }

    public final void onSuccess(String s)
    {
        Gson gson = new Gson();
        ArrayList arraylist = null;
        try
        {
            GroupListType grouplisttype = gson.fromJson(s, GroupListType.class);
            // A null body or null items leaves arraylist null.
            if (grouplisttype != null)
                arraylist = grouplisttype.items;
        }
        catch (JsonSyntaxException jsonsyntaxexception)
        {
            jsonsyntaxexception.printStackTrace();
        }
        switch (list.actionType)
        {
        case 1:
        case 2:
            list.mLVIsList.clear();
            list.mDataList.clear();
            // falls through to append the new items

        case 3:
            if (arraylist != null)
            {
                if (arraylist.size() == 0)
                {
                    // The fixed message appears only when getGroupId returns a non-empty string,
                    // so an empty result with no id adds nothing and stays silent.
                    if (ChatNearGroupList.getGroupId(list).length() > 0)
                        list.showMessage("\u6CA1\u6709\u641C\u5230\u7FA4\u7EC4\uFF0C\u8BF7\u91CD\u65B0\u641C\u7D22");

                }
                // This also runs for empty pages; adding an empty list leaves the rows as they
                // were.
                list.mDataList.addAll(arraylist);
            }
            break;

        default:
            break;
        }

        // A page of at least mPerpage groups sets the more-page flag, e.g. 10 of 10; fewer, or a
        // null list, clear it.
        if (arraylist != null && arraylist.size() >= list.mPerpage)
            list.setMorePage(true);
        else
            list.setMorePage(false);
        list.setFinish();
        ((FLActivity)list.mActivity).dismissLoadingLayout();
    }
}
