/*
 * Parses a TixianType reply for a WithdarList and merges its items into the data list by action
 * type. A full page turns on paging. Success and failure both call setFinish and dismiss the
 * FLActivity loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.WithdarList;
import com.zallenor.app.type.TixianType;
import com.zallenor.app.type.TixianType.Tixian;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

public final class WithdrawListCallback extends CallBack {
    final WithdarList list;

    public WithdrawListCallback(final WithdarList list) {
        super();
        this.list = list;
    }

    @Override
    public final void onSuccess(String content) {
        Gson gson = new Gson();
        TixianType type = null;
        ArrayList<Tixian> resultList = null;
        try {
            // A parse error is logged and leaves resultList null, which skips the append and turns
            // paging off.
            type = gson.fromJson(content, TixianType.class);
            if (type != null)
                resultList = type.items;
        }
        catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // Types 1 and 2 clear both lists and fall through to append; type 3 only appends; other
        // values change nothing.
        switch (list.actionType) {
            case 1:
            case 2:
                list.mLVIsList.clear();
                list.mDataList.clear();
            case 3:
                if (resultList != null) {
                    list.mDataList.addAll(resultList);
                }
                break;
        }

        // With mPerpage 15, a reply of 15 items enables more pages, while 14 items or a null list
        // disables it.
        if (resultList != null && resultList.size() >= list.mPerpage) {
            list.setMorePage(true);
        } else {
            list.setMorePage(false);
        }

        list.setFinish();
        ((FLActivity) list.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String content) {
        // On failure the existing rows are kept, and only the message is shown.
        list.showMessage(content);
        list.setFinish();
        ((FLActivity) list.mActivity).dismissLoadingLayout();
    }
}
