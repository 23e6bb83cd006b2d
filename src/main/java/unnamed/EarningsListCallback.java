/*
 * Parses a Ytype reply for a Y_earnings list and merges its items into the data list by action
 * type. A full page turns on paging. Success and failure both call setFinish and dismiss the
 * FLActivity loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.Y_earnings;
import com.zallenor.app.type.Ytype;
import com.zallenor.app.type.Ytype.Y;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

public final class EarningsListCallback extends CallBack {
    final Y_earnings list;

    public EarningsListCallback(final Y_earnings y_earnings) {
        super();
        this.list = y_earnings;
    }

    @Override
    public final void onSuccess(String s) {
        Gson gson = new Gson();
        Ytype type = null;
        ArrayList<Y> arraylist = null;
        try {
            // A parse error is logged and leaves arraylist null, which skips the append and turns
            // paging off.
            type = gson.fromJson(s, Ytype.class);
            if (type != null) {
                arraylist = type.items;
            }
        }
        catch (JsonSyntaxException jsonsyntaxexception) {
            jsonsyntaxexception.printStackTrace();
        }
        // Types 1 and 2 clear both lists and fall through to append; type 3 appends only; other
        // types change nothing.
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

        // With mPerpage 20, a reply of 20 items enables more pages and 19 disables it.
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
        // On failure the current rows are kept, and the server's message is shown.
        list.showMessage(content);
        list.setFinish();
        ((FLActivity) list.mActivity).dismissLoadingLayout();
    }
}
