/*
 * Parses a FoodListType reply for TabNearList and appends its items to the data list by action
 * type. While a search text is set, it also shows or hides the search-empty view. Paging is on
 * only after a full page, and both outcomes finish the list and dismiss the FLActivity loading
 * layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.TabNearList;
import com.zallenor.app.type.FoodListType;
import com.zallenor.app.type.FoodListType.Foodtype;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

public final class NearListCallBack extends CallBack {
    final TabNearList list;

    public NearListCallBack(final TabNearList list) {
        super();
        this.list = list;
    }

    @Override
    public final void onSuccess(String content) {
        Gson gson = new Gson();
        FoodListType type = null;
        ArrayList<Foodtype> resultList = null;
        try {
            type = gson.fromJson(content, FoodListType.class);
            // Gson returns null for empty input, and a null FoodListType gives a null list, which
            // skips appending and disables paging.
            resultList = type != null ? type.items : null;
        }
        catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // Types 1 and 2 clear both lists and fall through into 3; type 3 alone appends to existing
        // rows.
        switch (list.actionType) {
            case 1:
            case 2:
                list.mLVIsList.clear();
                list.mDataList.clear();
            case 3:
                if (resultList == null) {
                    break;
                }

                // With a non-empty search text, zero results show the search-empty view and any
                // results hide it. With no search text, neither call is made.
                if (resultList.size() == 0) {
                    if (TabNearList.getSearchText(list) != null && TabNearList.getSearchText(list).length() > 0) {
                        list.showSearchEmpty();
                    }
                    break;
                } else {
                    if (TabNearList.getSearchText(list) != null && TabNearList.getSearchText(list).length() > 0) {
                        list.DisSearchEmpty();
                    }
                }

                for (int i = 0; i < resultList.size(); i++) {
                    list.mDataList.add(resultList.get(i));
                }
                break;
        }

        // With mPerpage 10, a reply of 10 items sets more pages to true; an empty or shorter reply
        // sets it to false.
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
        // On failure, current rows and the search-empty state stay as they were.
        list.showMessage(content);
        list.setFinish();
        ((FLActivity) list.mActivity).dismissLoadingLayout();
    }
}
