/*
 * Loads the user's Y-coin earnings for one period from the Api, ten per page, and shows each
 * record's detail, its time and a signed, colored amount. The period given to the constructor is
 * sent with every vb_earnings_list request, and it changes only through refresh(int). The
 * responses go to the EarningsListCallback built with this list.
 */
package com.zallenor.app.list;

import android.app.Activity;
import android.graphics.Color;
import android.os.Message;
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
import com.zallenor.app.type.Ytype;
import com.zallenor.app.widget.FLActivity;

//Y_Earning Y币收益 #
public class Y_earnings extends MSPullListView {
    private MainApplication app; //全局

    /**
     * Sent with every request; it stays the same until refresh(int) replaces it.
     */
    private int period;

    public Y_earnings(PullToRefreshListView listRefreshView, Activity _activity, int period) {
        super(listRefreshView, 2, _activity);
        app = ((FLActivity)_activity).mApp;

        this.period = period;

        initStart();

    }

    /**
     * The period is set before refreshStart(), so the reload asks for the new period.
     */
    public void refresh(int period) {
        this.period = period;

        refreshStart();
    }

    /**
     * Reloads with the current period.
     */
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



    @Override
    public MSListViewItem matchListItem(Object obj, int index) {
        MSListViewItem item = null;

        if (obj instanceof Ytype.Y) {
            Ytype.Y y = (Ytype.Y) obj;
            // Reuses the withdrawal row layout; inGetView() puts the amount into its
            // tixian_currency view.
            item = new MSListViewItem(index,mActivity, R.layout.tixian_item, itemClickListener);
            item.add(new MSListViewParam(R.id.message,y.detail,true));
            item.add(new MSListViewParam(R.id.date_created,"" + y.created_at,true));
        }

        return item;
    }

	@Override
	public void inGetView(View v,int index) {
		super.inGetView(v,index);

        // Every row is cast to Ytype.Y, and type must be non-null. A type of "+" with value 8
        // shows "+8" in #E33C72; any other type shows "-8" in #53C5C2.
        Ytype.Y y = (Ytype.Y) mDataList.get(index);
        TextView value = (TextView) v.findViewById(R.id.tixian_currency);
        if (y.type.equals("+")) {
            value.setText("+" + y.value);
            value.setTextColor(Color.parseColor("#E33C72"));
        } else {
            value.setText("-" + y.value);
            value.setTextColor(Color.parseColor("#53C5C2"));
        }


	}
    CallBack callBack = new unnamed.EarningsListCallback(this);

    private View.OnClickListener itemClickListener;

    @Override
    public void asyncData() {
        // The loading overlay is shown only for the first request.
        if (firstLoad) {
            ((FLActivity)mActivity).showLoadingLayout("努力加载中...");
            firstLoad = false;
        }

        // Page number, then page size, then the stored period.
        new Api(callBack, app).vb_earnings_list(page, mPerpage, period);

    }



}
