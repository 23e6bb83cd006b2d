/*
 * Applies a Gson-parsed page of takeout orders to an OrderTakeoutList, replacing or extending
 * mDataList according to its actionType. It then sets the more-page flag and closes the refresh
 * and loading indicators. A failure shows the error and closes the same indicators.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.OrderTakeoutList;
import com.zallenor.app.type.OrderFoodListType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

public final class OrderTakeoutListCallBack extends CallBack {

    final OrderTakeoutList list;

    public OrderTakeoutListCallBack(OrderTakeoutList list) {
        this.list = list;
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        ArrayList<OrderFoodListType.OrderFoodType> mListtype = null;
        try {
            OrderFoodListType mPointListType = gson.fromJson(response, OrderFoodListType.class);
            // A null parse result or null items shows the empty view at once, whatever the page or
            // action code; mListtype then stays null, so no rows change.
            if (mPointListType != null && mPointListType.items != null) {
                mListtype = mPointListType.items;
            } else {
                list.showEmpty();
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Codes 1 and 2 clear both lists and fall through to the append in case 3.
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
                        // An empty later page keeps the existing rows; only page 1 shows the empty
                        // view.
                        list.showEmpty();
                    }
                }
                break;
        }
        // A page at least mPerpage long, such as 20 items when mPerpage is 20, enables loading
        // more.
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
