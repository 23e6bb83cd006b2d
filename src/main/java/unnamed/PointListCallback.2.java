package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.UserPointList;
import com.zallenor.app.type.Point;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

/**
 * Parses the points page, shows the point total and appends the point items.
 */
public final class PointListCallback extends CallBack {
    final UserPointList list;

    public PointListCallback(final UserPointList list) {
        super();
        this.list = list;
    }

    @Override
    public final void onSuccess(String content) {
        Gson gson = new Gson();
        Point point = null;
        ArrayList<Point.pointItem> resultList = null;
        try {
            point = gson.fromJson(content, Point.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // Action types 1 and 2 clear both lists, then fall through to the append for type 3.
        switch (list.actionType) {
        case 1:
        case 2:
            list.mLVIsList.clear();
            list.mDataList.clear();
        case 3:
            // Parsing failure leaves the total and rows as they were, and resultList stays null,
            // so paging turns off.
            if (point != null) {
                list.pointView.setText(point.integral);
                resultList = point.items;
                list.mDataList.addAll(resultList);
            }
            break;
        }

        // A full page means more may follow: with mPerpage 10, 10 items keep paging on.
        if (resultList != null && resultList.size() >= list.mPerpage) {
            list.setMorePage(true);
        } else {
            list.setMorePage(false);
        }

        list.setFinish();
        ((FLActivity)list.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String content) {
        list.showMessage(content);
        list.mLVIsList.clear();
        list.mDataList.clear();
        list.setFinish();
        ((FLActivity)list.mActivity).dismissLoadingLayout();
        ((FLActivity)list.mActivity).showTipsLayout("连接失败",
                                                    "请检查您的网络是否可用",
                                                    "重试",
                                                    new PointRetryClickListener(this));
    }
}
