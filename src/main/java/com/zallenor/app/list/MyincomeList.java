/*
 * Lists spread users as a pull-to-refresh list, ten per page, fetched with my_spread_users for the
 * current type. type chooses which name field each row shows and is sent with every request.
 * refresh(int) replaces type before reloading, so the request and the row text change together.
 * The IncomeListCallback behind callBack is built around this list and reads type through the
 * static getType.
 */
package com.zallenor.app.list;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSPullListView;
import com.zallenor.app.MainApplication;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.InvateType;
import com.zallenor.app.user.MyIncomeActivity;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.widget.FLActivity;

import unnamed.IncomeListCallback;
import unnamed.IncomeListEmptyClickListener;

public class MyincomeList extends MSPullListView {
	private final String tag = "demo";
	private MainApplication app;
	boolean firstLoad = true;
	CallBack callBack;
	private View.OnClickListener clickListener;
	public MyIncomeActivity activity;
	private int type;
	/**
	 * A static accessor, so code holding a MyincomeList can read its private type.
	 */
	public static int getType(MyincomeList ml) {
		return ml.type;
	}

	/**
	 * Requires an FLActivity for its mApp. The public activity field stays null with this
	 * constructor.
	 */
	public MyincomeList(PullToRefreshListView view, Activity activity,
			int type) {
		super(view, 2, activity);
		callBack = new IncomeListCallback(this);
		app = ((FLActivity) activity).mApp;
		this.type = type;
		initStart();
	}

	public MyincomeList(PullToRefreshListView view, MyIncomeActivity activity,
			int type) {
		super(view, 2, activity);
		callBack = new IncomeListCallback(this);
		app = activity.mApp;
		this.type = type;
		this.activity = activity;
		initStart();
	}
	/**
	 * Changes the type before refreshStart, so the reload requests the new type and rows use its
	 * name field.
	 */
	public void refresh(int type) {
		this.type = type;
		refreshStart();
	}

	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
		clickListener = new IncomeListEmptyClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object item, int pos) {
		MSListViewItem ret = null;
		// Only InvateType.Invate items get a row. Anything else yields null.
		if (item instanceof InvateType.Invate) {
			ret = new MSListViewItem(pos, mActivity, R.layout.my_income_item,
					clickListener);
		}
		return ret;
	}

	@Override
	public void inGetView(View v, int position) {
		super.inGetView(v, position);
		// The cast has no check. matchListItem builds rows only for Invate items.
		InvateType.Invate fcHelp = (InvateType.Invate) mDataList.get(position);
		TextView fans_gain = (TextView) v.findViewById(R.id.fans_gain);
		TextView fans_account_gain = (TextView) v
				.findViewById(2131165456);
		TextView order_insur_money = (TextView) v
				.findViewById(2131165279);
		ImageView iv = (ImageView) v.findViewById(2131165753);
		// Type 1 shows nick, and types 2 and 3 show name. Any other type leaves this text
		// untouched.
		if (type == 1) {
			order_insur_money.setText(fcHelp.nick);
		} else if (type == 2) {
			order_insur_money.setText(fcHelp.name);
		}
		if (type == 3) {
			order_insur_money.setText(fcHelp.name);
		}
		fans_gain.setText(fcHelp.valueTotal + "");
		fans_account_gain.setText(fcHelp.account + "");
		AsyncImageUtils.setImagePicasso(mContext, iv, fcHelp.avatar,
				2130837720);
	}

	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		Api api = new Api(callBack, app);
		api.my_spread_users(page, mPerpage, type);
	}

}
