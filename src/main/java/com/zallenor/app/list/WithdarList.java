/*
 * Loads the user's withdrawal records from the Api, ten per page, and shows each one as a row with
 * a date, a negative amount and a sentence naming the amount, the bank and the card's last four
 * characters. asyncData() sends the encashmentList request, and the responses go to the
 * WithdrawListCallback built with this list.
 */
package com.zallenor.app.list;

import android.app.Activity;
import android.os.Message;
import android.view.View;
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
import com.zallenor.app.type.TixianType;
import com.zallenor.app.widget.FLActivity;

//Withdar 提现列表 #
public class WithdarList extends MSPullListView {
    private MainApplication app; //全局

    /**
     * The activity must be an FLActivity, or the cast throws ClassCastException.
     */
    public WithdarList(PullToRefreshListView listRefreshView, Activity _activity) {
        super(listRefreshView, 2, _activity);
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



    @Override
    public MSListViewItem matchListItem(Object obj, int index) {
        MSListViewItem item = null;

        if (obj instanceof TixianType.Tixian) {
            // Any object that is not a withdrawal record gets a null item.
            TixianType.Tixian tixian = (TixianType.Tixian) obj;
            item = new MSListViewItem(index,mActivity, R.layout.tixian_item, itemClickListener);
            item.add(new MSListViewParam(R.id.date_created,tixian.created_at,true));
            // The amount is always shown with a leading "-", for example "-100" for a currency of
            // 100.
            item.add(new MSListViewParam(R.id.tixian_currency,"-" + tixian.currency,true));
            StringBuilder str = new StringBuilder("提现Y币");
            str.append(tixian.currency);
            str.append("到 ");
            str.append(tixian.bank);
            str.append(" 尾号 ");
            // Keeps the last four characters, so "6222001234" gives "1234". bank_card must be
            // non-null and at least four characters long, or substring throws.
            str.append(tixian.bank_card.substring(tixian.bank_card.length() - 4, tixian.bank_card.length()));
            str.append(" 银行卡");
            item.add(new MSListViewParam(R.id.message,str.toString(),true));
        }

        return item;
    }

    CallBack callBack = new unnamed.WithdrawListCallback(this);

    private View.OnClickListener itemClickListener;

    @Override
    public void asyncData() {
        // The loading overlay is shown only for the first request.
        if (firstLoad) {
            ((FLActivity)mActivity).showLoadingLayout("努力加载中...");
            firstLoad = false;
        }

        // Page number first, then page size.
        new Api(callBack, app).encashmentList(page, mPerpage);
    }



}
