/*
 * Callback that loads ChatNearList rows from the items list of a ChatNearType response. Success
 * merges the items by actionType, toggles the search-empty view, sets the more-page flag and ends
 * the refresh. Failure shows the message and ends the refresh.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.ChatNearList;
import com.zallenor.app.type.ChatNearType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

public final class NearChatListCallBack extends CallBack {

    final ChatNearList list;

    public NearChatListCallBack(ChatNearList chatnearlist)
    {
        super();
        list = chatnearlist;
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
            ChatNearType chatneartype = gson.fromJson(s, ChatNearType.class);
            // A null body or null items leaves arraylist null.
            if (chatneartype != null)
                arraylist = chatneartype.items;
        }
        catch (JsonSyntaxException jsonsyntaxexception)
        {
            jsonsyntaxexception.printStackTrace();
        }
        // Types 1 and 2 clear both row lists and fall through to append, while 3 appends to what
        // is already there.
        switch (list.actionType)
        {
        case 1:
        case 2:
            list.mLVIsList.clear();
            list.mDataList.clear();
            // falls through to append the new items

        case 3:
            // An empty page shows the search-empty view even during an append. A null list from a
            // failed parse touches neither the view nor the rows, so a refresh then leaves the
            // list empty.
            if (arraylist != null)
            {
                if (arraylist.size() == 0)
                    list.showSearchEmpty();
                else
                {
                    list.DisSearchEmpty();
                    list.mDataList.addAll(arraylist);
                }
            }
            break;

        default:
            break;
        }

        // With mPerpage 20, twenty items set the more-page flag; nineteen items, none, or a failed
        // parse clear it.
        if (arraylist != null && arraylist.size() >= list.mPerpage)
            list.setMorePage(true);
        else
            list.setMorePage(false);
        list.setFinish();
        ((FLActivity)list.mActivity).dismissLoadingLayout();
    }
}
