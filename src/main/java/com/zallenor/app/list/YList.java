/*
 * Loads the user's Y-coin records from the Api, ten per page, and shows each record's detail, its
 * time and a signed, colored amount. asyncData() sends the vb_list request, and the
 * BalanceListCallback built with this list receives the results. matchListItem() binds the text
 * fields, and inGetView() then sets the amount's sign and color for the row.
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

//yList Y币 #
public class YList extends MSPullListView {
    private MainApplication app; //全局
    private TextView amountView;

    /**
     * Static accessor for the private amountView field, which the constructor sets.
     */
    public static TextView getAmountView(YList list) {
        return list.amountView;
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

    @Override
    public MSListViewItem matchListItem(Object obj, int index) {
        MSListViewItem item = null;

        if (obj instanceof Ytype.Y) {
            // Any object that is not a Y-coin record gets a null item.
            Ytype.Y y = (Ytype.Y) obj;
            item = new MSListViewItem(index,mActivity, R.layout.y_item, itemClickListener);
            item.add(new MSListViewParam(R.id.message,y.detail,true));
            item.add(new MSListViewParam(R.id.date_created,"" + y.created_at,true));
        }

        return item;
    }

	@Override
	public void inGetView(View v,int index) {
		super.inGetView(v,index);

        // Every row is cast to Ytype.Y, so the data list must hold only those records, and type
        // must be non-null. A type of "+" with value 5 shows "+5" in #E33C72; any other type shows
        // "-5" in #53C5C2.
        Ytype.Y y = (Ytype.Y) mDataList.get(index);
        TextView value = (TextView) v.findViewById(R.id.y_value);
        if (y.type.equals("+")) {
            value.setText("+" + y.value);
            value.setTextColor(Color.parseColor("#E33C72"));
        } else {
            value.setText("-" + y.value);
            value.setTextColor(Color.parseColor("#53C5C2"));
        }
	}
    CallBack callBack = new unnamed.BalanceListCallback(this);

    private View.OnClickListener itemClickListener;

    @Override
    public void asyncData() {
        // The loading overlay is shown only for the first request.
        if (firstLoad) {
            ((FLActivity)mActivity).showLoadingLayout("努力加载中...");
            firstLoad = false;
        }

        new Api(callBack, app).vb_list(page, mPerpage);}

    /**
     * amountView is stored before initStart(), so it is already set when loading begins.
     */
    public YList(PullToRefreshListView listRefreshView, Activity _activity, TextView amountView) {
        super(listRefreshView, 2, _activity);
        app = ((FLActivity)_activity).mApp;
        this.amountView = amountView;
        initStart();
    }


}
