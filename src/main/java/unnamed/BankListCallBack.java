/*
 * Callback that fills a BanksList from a JSON array of Card. It merges the cards by actionType and
 * keeps one "bottom" row, then sets the more-page flag and ends the refresh. Failure shows the
 * message and ends the refresh as well.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.BanksList;
import com.zallenor.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class BankListCallBack extends CallBack {

    final BanksList list;

    public BankListCallBack(BanksList bankslist)
    {
        super();
        list = bankslist;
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
        Type type = (new CardListToken(this)).getType();
        ArrayList arraylist = null;
        try
        {
            arraylist = gson.fromJson(s, type);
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
            // Rows are added only when parsing produced a list, and the contains check keeps the
            // bottom marker from being added a second time.
            if (arraylist != null)
            {
                list.mDataList.addAll(arraylist);
                if (!list.mDataList.contains("bottom"))
                    list.mDataList.add("bottom");
            }
            break;

        default:
            break;
        }

        // A full page means more may follow: with mPerpage 10, ten cards set the more-page flag,
        // while seven cards or a failed parse clear it.
        if (arraylist != null && arraylist.size() >= list.mPerpage)
            list.setMorePage(true);
        else
            list.setMorePage(false);
        list.setFinish();
        ((FLActivity)list.mActivity).dismissLoadingLayout();
    }
}
