/*
 * Loads pages for one of two lists, picked by the constructor: a PointList or a UserPointList,
 * with the other field left null. onSuccess routes to onUserPointSuccess when a UserPointList is
 * set. Otherwise it parses PointListType, appends items by actionType, sets the more-page flag
 * from the page size and, in mode 2, swaps topLayout and bottomLayout. onFailure branches the same
 * way. Every path ends with setFinish and dismissing the loading layout, so the list's activity
 * must be an FLActivity.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.PointList;
import com.zallenor.app.list.UserPointList;
import com.zallenor.app.type.Point;
import com.zallenor.app.type.PointListType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

/**
 * 地点的回调 (PointList); for a UserPointList it parses the points page, shows the point total and
 * appends the point items.
 *
 */
public final class PointListCallBack extends CallBack {
    /**
     * Exactly one of pointList and list is non-null, and which one it is decides every branch
     * below.
     */
    final PointList pointList;
    final UserPointList list;

    public PointListCallBack(PointList pointList) {
        this.pointList = pointList;
        this.list = null;
    }

    public PointListCallBack(final UserPointList list) {
        super();
        this.pointList = null;
        this.list = list;
    }

    @Override
    public final void onSuccess(String result) {
        // Checking list first keeps pointList, which is null in this case, from being touched.
        if (list != null) {
            onUserPointSuccess(result);
            return;
        }
        Gson localGson = new Gson();
        PointListType pResult = null;
        ArrayList<PointListType.Point> items = null;
        try {
            pResult = localGson.fromJson(result, PointListType.class); // 用gson解析网络请求到的数据
            if (pResult != null) {
                items = pResult.items;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

         // 数据处理
        switch (pointList.actionType) {
            // Types 1 and 2 fall through to 3, so a refresh clears mLVIsList and mDataList and
            // then appends the page. Any other type leaves the lists as they are.
            case 1:
            case 2:
                pointList.mLVIsList.clear();
                pointList.mDataList.clear();
            case 3: // 加载更多动作
                // The check is on items, so a response without items adds nothing.
                if (items != null) {
                    pointList.mDataList.addAll(items);
                }
                break;
        }

        // A full page means more may follow. With mPerpage 20, a page of 20 items turns more-page
        // on, while 19 items, none or a failed parse turn it off.
        if ( items != null && items.size() >= pointList.mPerpage ) {
            // 如果接口传过来的条数不少于每页加载的条数，则展示显示更多
        	pointList.setMorePage( true);
        } else {
            // 如果接口传过来的条数小于每页加载的条数，则取消显示更多
        	pointList.setMorePage( false );
        }
        
        // 模式为2时，按是否有结果切换两个布局的显示
        if (pointList.topLayout != null && pointList.bottomLayout != null && PointList.getMode(pointList) == 2 && items != null && items.size() > 0) {
            // This runs only in mode 2 with both layouts present: a non-empty page shows topLayout
            // and hides bottomLayout.
            pointList.topLayout.setVisibility(View.VISIBLE);
            pointList.bottomLayout.setVisibility(View.GONE);
        } else if (pointList.topLayout != null && pointList.bottomLayout != null && PointList.getMode(pointList) == 2 && items != null && items.size() == 0) {
        	// An empty but parsed page swaps the two layouts and shows a no-results message. A
        	// null items list changes neither layout.
        	pointList.topLayout.setVisibility(View.GONE);
        	pointList.bottomLayout.setVisibility(View.VISIBLE);
        	pointList.showMessage("没有搜索到任何结果！");
        }

        pointList.setFinish(); // 标志完成刷新
        ( (FLActivity) pointList.mActivity).dismissLoadingLayout();
    }

    /**
     * Mirrors the PointList path for a UserPointList, but parses into Point and sets pointView's
     * text before appending.
     */
    private void onUserPointSuccess(String content) {
        Gson gson = new Gson();
        Point point = null;
        ArrayList<Point.pointItem> resultList = null;
        try {
            point = gson.fromJson(content, Point.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        switch (list.actionType) {
        case 1:
        case 2:
            list.mLVIsList.clear();
            list.mDataList.clear();
        case 3:
            if (point != null) {
                // This is reached only with a parsed Point. A failed parse leaves the shown total
                // unchanged, and because resultList stays null, more-page turns off.
                list.pointView.setText(point.integral);
                resultList = point.items;
                if (resultList != null) {
                    list.mDataList.addAll(resultList);
                }
            }
            break;
        }

        if (resultList != null && resultList.size() >= list.mPerpage) {
            list.setMorePage(true);
        } else {
            list.setMorePage(false);
        }

        list.setFinish();
        ((FLActivity)list.mActivity).dismissLoadingLayout();
    }
    
     /**
      * For a PointList it does not clear the list, so on failure the current rows stay shown. A
      * UserPointList is emptied and offered a retry.
      */
     public final void onFailure(String paramString) {
        // A UserPointList failure clears both lists before showing the tips layout. The return
        // keeps pointList, which is null here, from being used.
        if (list != null) {
            list.showMessage(paramString);
            list.mLVIsList.clear();
            list.mDataList.clear();
            list.setFinish();
            ((FLActivity)list.mActivity).dismissLoadingLayout();
            ((FLActivity)list.mActivity).showTipsLayout("连接失败",
                                                        "请检查您的网络是否可用",
                                                        "重试",
                                                        new PointRetryClickListener(this));
            return;
        }
        // Unlike the UserPointList branch, this path shows no retry tips layout.
        pointList.showMessage(paramString);
	    pointList.setFinish(); // 标志完成刷新
	    ( (FLActivity) pointList.mActivity).dismissLoadingLayout();
     } 
}
