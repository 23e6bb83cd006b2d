/*
 * Loads a page of point search results into a Point2Searchlist as rows of two. onSuccess parses
 * with Gson, replaces or extends mDataList by actionType, pairs the items into sublists and sets
 * the more-page flag before closing the indicators. onFailure clears the list and offers a retry
 * tip wired to Point2SearchListRetryClickListener.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.Point2Searchlist;
import com.zallenor.app.type.PointListType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;
import java.util.List;

public final class Point2SearchListCallBack extends CallBack {

    final Point2Searchlist searchList;

    public Point2SearchListCallBack(Point2Searchlist searchlist) {
        this.searchList = searchlist;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        ArrayList<PointListType.Point> mListtype = null;
        new Point2SearchListTypeToken(this).getType();
        try {
            // A null parse result or a JsonSyntaxException leaves mListtype null, so the switch
            // adds nothing and more-page turns off.
            PointListType mPointListType = gson.fromJson(response, PointListType.class);
            if (mPointListType != null) {
                mListtype = mPointListType.items;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Codes 1 and 2 clear both lists, then fall through to the append in case 3.
        switch (searchList.actionType) {
            case 1:
            case 2:
                searchList.mLVIsList.clear();
                searchList.mDataList.clear();
            case 3:
                if (mListtype != null) {
                    // The no-result message appears only for an empty first page.
                    if (mListtype.size() == 0 && searchList.page == 1) {
                        searchList.showMessage("没有搜索到相关商品");
                    }
                    // Group the items into rows of two
                    ArrayList<List<PointListType.Point>> list = new ArrayList<List<PointListType.Point>>();
                    // For 4 items, the loop adds [0,2) and [2,4); for 3 items, it adds [0,2), then
                    // [2,3), and breaks. Each row is a subList view of mListtype.
                    for (int i = 0; i < mListtype.size(); i = i + 2) {
                        if (i + 2 <= mListtype.size())
                            list.add(mListtype.subList(i, i + 2));
                        else if (i + 1 <= mListtype.size()) {
                            list.add(mListtype.subList(i, i + 1));
                            break;
                        }
                    }
                    searchList.mDataList.addAll(list);
                }
                break;
        }
        // The count is in items: with mPerpage 20, a page of 20 items, which is 10 rows, keeps
        // loading more on.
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
        // Clearing first keeps stale rows from showing behind the failure tip.
        searchList.mLVIsList.clear();
        searchList.mDataList.clear();
        searchList.setFinish();
        ((FLActivity) searchList.mActivity).dismissLoadingLayout();
        ((FLActivity) searchList.mActivity).showTipsLayout("连接失败", "请检查您的网络是否可用", "重试",
                new Point2SearchListRetryClickListener(this));
    }
}
