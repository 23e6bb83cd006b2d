/*
 * Loads a page of point items into a Point2list as rows of two. onSuccess parses with Gson,
 * replaces or extends mDataList by actionType, pairs the items into sublists, sets the more-page
 * flag and closes the indicators. onFailure clears the list and shows a retry tip whose button
 * calls refreshStart through Point2ListRetryClickListener.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.Point2list;
import com.zallenor.app.type.PointListType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;
import java.util.List;

public final class Point2ListCallBack extends CallBack {

    final Point2list list;

    public Point2ListCallBack(Point2list list) {
        this.list = list;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        ArrayList<PointListType.Point> mListtype = null;
        new Point2ListTypeToken(this).getType();
        try {
            PointListType mPointListType = gson.fromJson(response, PointListType.class);
            if (mPointListType != null) {
                mListtype = mPointListType.items;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // Codes 1 and 2 clear both lists and fall through into case 3.
        switch (list.actionType) {
            case 1:
            case 2:
                list.mLVIsList.clear();
                list.mDataList.clear();
            case 3:
                if (mListtype != null) {
                    // Only an empty first page shows the no-result message; an empty later page
                    // adds nothing.
                    if (mListtype.size() == 0 && list.page == 1) {
                        list.showMessage("没有搜索到相关商品");
                    }
                    // Group the items into rows of two
                    ArrayList<List<PointListType.Point>> list = new ArrayList<List<PointListType.Point>>();
                    // With 5 items, the loop adds [0,2) and [2,4), then a single-item row [4,5),
                    // and stops, giving 3 rows; subList returns views backed by mListtype.
                    for (int i = 0; i < mListtype.size(); i = i + 2) {
                        if (i + 2 <= mListtype.size())
                            list.add(mListtype.subList(i, i + 2));
                        else if (i + 1 <= mListtype.size()) {
                            list.add(mListtype.subList(i, i + 1));
                            break;
                        }
                    }
                    // The local list shadows the field, so this.list is needed to reach the
                    // Point2list.
                    this.list.mDataList.addAll(list);
                }
                break;
        }

        // The check counts items, not rows: with mPerpage 10, the page needs 10 items, which is 5
        // rows.
        if (mListtype != null && mListtype.size() >= list.mPerpage) {
            list.setMorePage(true);
        } else {
            list.setMorePage(false);
        }
        list.setFinish();
        ((FLActivity) list.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String pMessage) {
        list.mLVIsList.clear();
        list.mDataList.clear();
        list.setFinish();
        ((FLActivity) list.mActivity).dismissLoadingLayout();
        ((FLActivity) list.mActivity).showTipsLayout("连接失败", "请检查您的网络是否可用", "重试",
                new Point2ListRetryClickListener(this));
    }
}
