/*
 * Applies a Gson-parsed page of order entries to an OrderPointList, whose actionType decides
 * whether the page replaces or extends mDataList. It then sets the more-page flag and closes the
 * refresh and loading indicators. A failure only shows the error and closes the same indicators.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.OrderPointList;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

public final class OrderPointListCallBack extends CallBack {

    final OrderPointList list;

    public OrderPointListCallBack(OrderPointList list) {
        this.list = list;
    }

    @Override
    public final void onSuccess(String pResponse) {
        Gson gson = new Gson();
        ArrayList<com.zallenor.app.type.OrderPointList.PointList> mListtype = null;
        try {
            com.zallenor.app.type.OrderPointList mPointListType = gson.fromJson(pResponse, com.zallenor.app.type.OrderPointList.class);
            if (mPointListType != null) {
                mListtype = mPointListType.items;
            }
        } catch (JsonSyntaxException e) {
            // A malformed body leaves mListtype null, so the data stays as it was and more-page
            // turns off, but the closing calls below still run.
            e.printStackTrace();
        }
        // Codes 1 and 2 clear both lists and then fall through to the append in case 3; any other
        // code changes no data.
        switch (list.actionType) {
            case 1:
            case 2:
                list.mLVIsList.clear();
                list.mDataList.clear();
            case 3:
                if (mListtype != null) {
                    if (mListtype.size() > 0) {
                        list.DisEmpty();
                        list.mDataList.addAll(mListtype);
                    } else if (list.page == 1) {
                        list.showEmpty();
                    }
                }
                break;
        }
        // With mPerpage 10, a page of 10 items enables loading more and a page of 7 disables it.
        if (mListtype != null && mListtype.size() >= list.mPerpage) {
            list.setMorePage(true);
        } else {
            list.setMorePage(false);
        }
        list.setFinish();
        ((FLActivity) list.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String error) {
        list.showMessage(error);
        list.setFinish();
        ((FLActivity) list.mActivity).dismissLoadingLayout();
    }
}
