/*
 * Shows the user's food orders as a pull-to-refresh list, ten per page, fetched with resOrderList.
 * matchListItem builds each order row directly from MSListViewParam entries. These set the order
 * number, shop name, time, price, joined address and a status label taken from the status code.
 * The whole item is made clickable through OrderFoodItemClickListener. showEmpty and DisEmpty pass
 * through to the owning OrderFoodListActivity.
 */
package com.zallenor.app.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;
import com.zallenor.app.MainApplication;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.order.OrderFoodListActivity;
import com.zallenor.app.type.OrderFoodListType;
import com.zallenor.app.widget.FLActivity;

import unnamed.OrderFoodItemClickListener;
import unnamed.OrderFoodListCallback;
import unnamed.OrderFoodListEmptyClickListener;

public class OrderFoodList extends MSPullListView {
	private final String tag = "demo";
	private MainApplication app;
	boolean firstLoad = true;
	CallBack callBack;
	private View.OnClickListener clickListener;
	/**
	 * Set only by the OrderFoodListActivity constructor. showEmpty and DisEmpty need it to be
	 * non-null.
	 */
	OrderFoodListActivity activity;

	/**
	 * Requires an FLActivity for mApp. activity stays null with this form, so showEmpty and
	 * DisEmpty throw NullPointerException.
	 */
	public OrderFoodList(PullToRefreshListView view, Activity activity) {
		super(view, 2, activity);
		callBack = new OrderFoodListCallback(this);
		app = ((FLActivity) activity).mApp;
		initStart();
	}

	public OrderFoodList(PullToRefreshListView view, OrderFoodListActivity activity) {
		super(view, 2, activity);
		callBack = new OrderFoodListCallback(this);
		app = activity.mApp;
		this.activity = activity;
		initStart();
	}

	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		// The page size passed to resOrderList as the per-page count.
		mPerpage = 10;
		super.ensureUi();
		clickListener = new OrderFoodListEmptyClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object item, int pos) {
		MSListViewItem ret = null;
		// Only OrderFoodType items get a row. Other items return null.
		if (item instanceof OrderFoodListType.OrderFoodType) {
			OrderFoodListType.OrderFoodType oi = (OrderFoodListType.OrderFoodType) item;
			ret = new MSListViewItem(pos, mActivity, R.layout.order_food_list_item, clickListener);

			ret.add(new MSListViewParam(R.id.orderIdTv, oi.order_sn + "", true));
			ret.add(new MSListViewParam(2131165439, oi.s_name + "", true));
			ret.add(new MSListViewParam(2131165279, "提交时间：" + oi.created_at, true));
			// The price string is shown after a "￥" sign.
			ret.add(new MSListViewParam(R.id.order_price, "￥" + oi.price, true));
			// city, area and address are joined with no separator.
			ret.add(new MSListViewParam(R.id.addressTv, oi.city + oi.area + oi.address, true));
			String status = ("");
			if ("0".equals(oi.status)) {
				status = "待付款";

			} else if ("1".equals(oi.status)) {
				status = "待消费";

			} else if ("2".equals(oi.status)) {
				// Status "2" is split by is_reply. "0" gives the first label, and any other value
				// gives the second.
				if(oi.is_reply.equals("0")){
					status = "待评价";
				}else{
					status = "已评价";
				}

			} else if ("3".equals(oi.status)) {
				status = "退款成功";

			} else if ("4".equals(oi.status)) {
				status = "已取消";
			}else if ("5".equals(oi.status)) {
				status = "退款中";
			}

			// An unlisted status code leaves the label as the empty string.
			ret.add(new MSListViewParam(R.id.statusTv, status, true));
			// The param on R.id.item carries no text and exists only to attach the click listener
			// for this order.
			MSListViewParam vp = new MSListViewParam(R.id.item, "", true);
			vp.setOnclickLinstener(new OrderFoodItemClickListener(this, oi));
			ret.add(vp);
		}
		return ret;
	}

	@Override
	public void asyncData() {
		// The loading layout appears only before the first fetch.
		if (firstLoad) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}

		Api api = new Api(callBack, app);
		api.resOrderList(page, mPerpage);
	}

	public void showEmpty() {
		activity.showEmpty();
	}

	public void DisEmpty() {
		activity.DisEmpty();
	}
}
