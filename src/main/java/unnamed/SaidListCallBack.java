package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.ChatNearSaidList;
import com.zallenor.app.type.SaidListType;
import com.zallenor.app.widget.FLActivity;

import java.io.PrintStream;
import java.util.ArrayList;

/**
 * Fills the list from a SaidListType response.
 */
public final class SaidListCallBack extends CallBack {

    final ChatNearSaidList list;

    public SaidListCallBack(ChatNearSaidList chatnearsaidlist)
    {
        super();
        list = chatnearsaidlist;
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
            SaidListType saidlisttype = (SaidListType)gson.fromJson(s, SaidListType.class);
            // Unlike the nearby lists, this one checks for null, so an empty body leaves arraylist
            // null and the switch adds nothing.
            if (saidlisttype != null && saidlisttype.items != null)
                arraylist = saidlisttype.items;
            PrintStream out = System.out;
            if (arraylist != null)
                (new StringBuilder("items:")).append(arraylist.size()).toString();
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
                // An empty result shows the empty view and leaves the rows already shown in place.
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

        // Loading more stays enabled only after a full page, meaning at least mPerpage items.
        if (arraylist != null && arraylist.size() >= list.mPerpage)
            list.setMorePage(true);
        else
            list.setMorePage(false);
        list.setFinish();
        ((FLActivity)list.mActivity).dismissLoadingLayout();
    }
}
