/*
 * Applies a Gson-parsed page of food entries to an OtherList. The list's actionType decides
 * whether the page replaces or extends mDataList, and its keyword decides whether a
 * search-specific empty view is toggled. The callback then sets the more-page flag and closes the
 * refresh and loading indicators.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.OtherList;
import com.zallenor.app.type.FoodListType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

public final class OtherListCallBack extends CallBack {

    final OtherList list;

    public OtherListCallBack(OtherList list) {
        this.list = list;
    }

    @Override
    public final void onSuccess(String pResponse) {
        Gson gson = new Gson();
        ArrayList<FoodListType.Foodtype> mListtype = null;

        try {
            FoodListType mPointListType = gson.fromJson(pResponse, FoodListType.class);
            // An empty response body parses to null and leaves mListtype null.
            if (mPointListType != null)
                mListtype = mPointListType.items;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Codes 1 and 2 clear both lists and fall through into the append in case 3; other codes
        // leave the data alone.
        switch (list.actionType) {
            case 1:
            case 2:
                list.mLVIsList.clear();
                list.mDataList.clear();
            case 3:
                if (mListtype != null) {
                    if (mListtype.size() == 0) {
                        // The search-empty view is shown only when a keyword is set and this is
                        // page 1; without a keyword, an empty page shows nothing.
                        if (OtherList.getKeyword(list) != null && OtherList.getKeyword(list).length() > 0) {
                            if (list.page == 1) {
                                list.showSearchEmpty();
                            }
                        }
                    } else {
                        // A non-empty result hides the search-empty view only during a keyword
                        // search.
                        if (OtherList.getKeyword(list) != null && OtherList.getKeyword(list).length() > 0) {
                            list.DisSearchEmpty();
                        }
                        for (int i = 0; i < mListtype.size(); i++) {
                            list.mDataList.add(mListtype.get(i));
                        }
                    }
                }
                break;
        }
        // For example, with mPerpage 10, a page of 10 items keeps loading more on and a page of 9
        // turns it off.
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
        // The existing rows stay; only the error is shown and the indicators are closed.
        list.showMessage(error);
        list.setFinish();
        ((FLActivity) list.mActivity).dismissLoadingLayout();

    }
}
