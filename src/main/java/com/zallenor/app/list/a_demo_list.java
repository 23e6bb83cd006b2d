/*
 * Skeleton of a pull-to-refresh list. asyncData() only shows the loading overlay on the first call
 * and sends no request, and the AreaType rows use the demo layout with no fields bound. The
 * callback shows a toast with an Empty result's message and then calls setFinish() for any result.
 */
package com.zallenor.app.list;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSPullListView;
import com.zallenor.app.MainApplication;
import com.zallenor.app.R;
import com.zallenor.app.type.AreaType;
import com.zallenor.app.type.Empty;
import com.zallenor.app.widget.FLActivity;

//Demo #
public class a_demo_list extends MSPullListView {
    private MainApplication app; //全局

    public a_demo_list(PullToRefreshListView listRefreshView, Activity _activity) {
        super(listRefreshView,2 ,_activity);
        // The activity must be an FLActivity for the cast to mApp.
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

                int index = (Integer) v.getTag();
            }
        };
    }


    CallBack callBack = new CallBack() {
        @Override
        public void success(Object obj, String action,Message arg) {
            if (obj instanceof Empty) {
                // A duration of 0 is the value of Toast.LENGTH_SHORT.
                Toast.makeText(mContext, ((Empty)obj).message, 0).show();

            }

            setFinish();
        }


    };
    private View.OnClickListener itemClickListener;

    @Override
    public MSListViewItem matchListItem(Object obj, int index) {
        MSListViewItem item = null;

        // Only AreaType objects get a row; all others get a null item.
        if (obj instanceof AreaType) {
            item = new MSListViewItem(index,mActivity, R.layout.listitem_demo, itemClickListener);
        }

        return item;
    }

    @Override
    public void asyncData() {
        // Shows the loading overlay once; nothing after it starts a load or calls setFinish().
        if (firstLoad ) {
            ((FLActivity)mActivity).showLoadingLayout("努力加载中...");
            firstLoad = false;
        }
    }


}
