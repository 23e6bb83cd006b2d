/*
 * Loads the user's point history from the Api one page at a time, ten items per page, and shows
 * each point item as a date, a remark and a signed amount. asyncData() sends the account_point
 * request, and the results go to the PointListCallBack built with this list. matchListItem() turns
 * each point item into a row whose plus or minus view is shown according to the item's type.
 */
package com.zallenor.app.list;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;
import com.zallenor.app.MainApplication;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.Empty;
import com.zallenor.app.type.Point;
import com.zallenor.app.widget.FLActivity;

//userpoint 用户积分 #
public class UserPointList extends MSPullListView {
    private MainApplication app; //全局

    /**
     * Only the three-argument constructor sets this field; after the two-argument constructor it
     * is null.
     */
    public TextView pointView;
    public UserPointList(PullToRefreshListView listRefreshView, Activity _activity) {
        // Both constructors need an FLActivity, because they cast the activity to reach mApp.
        super(listRefreshView, 2, _activity);
        app = ((FLActivity)_activity).mApp;



        initStart();

    }

    public UserPointList(PullToRefreshListView listRefreshView, Activity _activity,TextView pointView) {
        super(listRefreshView, 2, _activity);
        this.pointView = pointView;
        app = ((FLActivity)_activity).mApp;



        initStart();

    }
    public void refresh() {

        refreshStart();
    }

    private final String demoKey = "demo";
    boolean firstLoad = true;
    @Override
    public void ensureUi() {
        mPerpage = 10;

        super.ensureUi();



        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The row index is read from the view's tag, and the listener does nothing with
                // it.
                int index = (Integer) v.getTag();



            }
        };
    }



    @Override
    public MSListViewItem matchListItem(Object obj, int index) {
        MSListViewItem item = null;

        if (obj instanceof Point.pointItem) {
            // Non-point objects get a null item.
            Point.pointItem _pointItem = (Point.pointItem) obj;
            item = new MSListViewItem(index,mActivity, R.layout.user_point_list_item, itemClickListener);
            item.add(new MSListViewParam(R.id.date_created,_pointItem.create_datetime,true));
            item.add(new MSListViewParam(R.id.point_remark_tv,_pointItem.detail,true));
            MSListViewParam plusParam, minusParam;
            // Each row shows only one of the two views, with its sign: type "+" with integral 20
            // shows "+20".
            if (TextUtils.equals("+", _pointItem.type)) {
                plusParam = new MSListViewParam(R.id.has_plus_point_tv, _pointItem.type + _pointItem.integral, true);//加分显示
                minusParam = new MSListViewParam(R.id.has_minus_point_tv, "", false);//减分不显示
            } else if (TextUtils.equals("-", _pointItem.type)) {
                plusParam = new MSListViewParam(R.id.has_plus_point_tv, "", false);//加分不显示
                minusParam = new MSListViewParam(R.id.has_minus_point_tv, _pointItem.type + _pointItem.integral, true);//减分显示
            } else {
                // A type other than "+" or "-" hides both the plus and the minus amount.
                plusParam = new MSListViewParam(R.id.has_plus_point_tv, "", false);
                minusParam = new MSListViewParam(R.id.has_minus_point_tv, "", false);
            }
            item.add(plusParam);
            item.add(minusParam);
        }

        return item;
    }

    CallBack callBack = new unnamed.PointListCallBack(this);

    private View.OnClickListener itemClickListener;

    @Override
    public void asyncData() {
        // The loading overlay is shown only for the first request from this list.
        if (firstLoad) {
            ((FLActivity)mActivity).showLoadingLayout("努力加载中...");
            firstLoad = false;
        }

        // Here the page size comes before the page number, the reverse of the order used by the
        // withdrawal and Y-coin lists.
        new Api(callBack, app).account_point(mPerpage, page);
    }



}
