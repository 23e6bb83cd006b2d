/*
 * Handles the server reply for a YList. It parses the JSON into Ytype, shows the balance, merges
 * the items into the list's data, and sets the paging flag. Success and failure both end with
 * setFinish and by dismissing the loading layout, so the list's mActivity must be an FLActivity.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.YList;
import com.zallenor.app.type.Ytype;
import com.zallenor.app.type.Ytype.Y;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

public final class BalanceListCallback extends CallBack {
    final YList list;

    public BalanceListCallback(final YList y_list) {
        super();
        this.list = y_list;
    }

    @Override
    public final void onSuccess(String s) {
        Gson gson = new Gson();
        Ytype type;
        ArrayList<Y> arraylist;
        type = null;
        arraylist = null;
        try {
            type = gson.fromJson(s, Ytype.class);
            if (type != null) {
                arraylist = type.items;
                // The balance is written before the switch, so it shows even when items is null;
                // string concatenation turns balance into text whatever its type.
                YList.getAmountView(list).setText(type.balance + "");
            }
        }
        catch (JsonSyntaxException jsonsyntaxexception) {
            jsonsyntaxexception.printStackTrace();
        }
        // Action types 1 and 2 clear both lists, then fall through into 3, which appends; any
        // other value leaves the data unchanged.
        switch (list.actionType) {
            case 1:
            case 2:
                list.mLVIsList.clear();
                list.mDataList.clear();
            case 3:
                if (arraylist != null) {
                    list.mDataList.addAll(arraylist);
                }
                break;
        }

        // Only a full page turns on more-page loading: with mPerpage 10, 10 items enable it, while
        // 9 items or a parse failure disable it.
        if (arraylist != null && arraylist.size() >= list.mPerpage) {
            list.setMorePage(true);
        } else {
            list.setMorePage(false);
        }

        list.setFinish();
        ((FLActivity) list.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String content) {
        // On failure the existing rows stay in place, and only the message is shown.
        list.showMessage(content);
        list.setFinish();
        ((FLActivity) list.mActivity).dismissLoadingLayout();
    }
}
