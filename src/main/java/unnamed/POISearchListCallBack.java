/*
 * Loads area search results into a POISearchlist. onSuccess parses the body as a bare JSON array
 * through POISearchListTypeToken, replaces or extends mDataList by actionType, sets the more-page
 * flag and closes the indicators. onFailure empties the list and shows a retry tip whose button
 * restarts the refresh through POISearchListRetryClickListener.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.POISearchlist;
import com.zallenor.app.type.AreaType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

public final class POISearchListCallBack extends CallBack {

    final POISearchlist searchList;

    public POISearchListCallBack(POISearchlist searchList) {
        this.searchList = searchList;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onSuccess(String pResponse) {
        Gson gson = new Gson();
        ArrayList<AreaType> mListtype = null;
        // The TypeToken subclass carries the generic element type, which a plain ArrayList class
        // literal would lose to erasure.
        TypeToken<ArrayList<AreaType>> typeToken = new POISearchListTypeToken(this);
        try {
            mListtype = gson.fromJson(pResponse, typeToken.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        switch (searchList.actionType) {
            case 1:
            case 2:
                searchList.mLVIsList.clear();
                searchList.mDataList.clear();
            case 3:
                // No empty view is handled here; an empty array simply adds nothing.
                if (mListtype != null) {
                    searchList.mDataList.addAll(mListtype);
                }
                break;
        }
        if (mListtype != null && mListtype.size() >= searchList.mPerpage) {
            searchList.setMorePage(true);
        } else {
            searchList.setMorePage(false);
        }
        searchList.setFinish();
        ((FLActivity) searchList.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String pMessage) {
        // Both lists are cleared before the tip appears, so the failed screen shows no stale rows.
        searchList.mLVIsList.clear();
        searchList.mDataList.clear();
        searchList.setFinish();
        ((FLActivity) searchList.mActivity).dismissLoadingLayout();
        ((FLActivity) searchList.mActivity).showTipsLayout("连接失败", "请检查您的网络是否可用", "重试",
                new POISearchListRetryClickListener(this));
    }
}
