/*
 * Pull-to-refresh list of orders in which orderType picks the Api list call that asyncData makes
 * for the current page, with mPerpage as the page size. matchListItem turns each OrderFoodType
 * into a packed-order row: it fills text params and maps the status code to a label. It also adds
 * a detail button whose listener is bound to that order. showEmpty and DisEmpty delegate to the
 * OrderOtherListActivity that the second constructor stores.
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
import com.zallenor.app.order.OrderOtherListActivity;
import com.zallenor.app.type.OrderFoodListType;
import com.zallenor.app.widget.FLActivity;

import unnamed.OrderOtherItemClickListener;
import unnamed.OrderOtherListCallback;
import unnamed.OrderOtherListEmptyClickListener;

public class OrderOtherList extends MSPullListView {
	private final String demoTag = "demo";
	/**
	 * Cleared on the first asyncData call, so the loading overlay appears only for the initial
	 * fetch and not for refreshes or later pages.
	 */
	boolean firstLoad = true;
	
	CallBack callBack;
	/**
	 * Chooses the request in asyncData: 2 beauty, 3 KTV, 4 flower, 5 cake, 6 wedding, 7 film, 8
	 * massage; any other value sends no request at all.
	 */
	public int orderType;
	
	private MainApplication app;

	
	
	/**
	 * Assigned only by the second constructor; showEmpty and DisEmpty call through it.
	 */
	OrderOtherListActivity activity;
	
	public OrderOtherList(PullToRefreshListView listView, Activity context) {
		super(listView, 2,context);
		callBack = new OrderOtherListCallback(this);
		// The context must be an FLActivity, because this cast supplies the app handed to every
		// Api call.
		app = ((FLActivity)context).mApp;
		initStart();
	}


	public OrderOtherList(PullToRefreshListView listView,
			OrderOtherListActivity context, int orderType) {
		super(listView, 2,context);
		callBack = new OrderOtherListCallback(this);
		app = context.mApp;
		activity = context;
		// All fields are assigned before initStart, so anything it sets off already sees callBack,
		// app and orderType.
		this.orderType = orderType;
		initStart();
	}
	
	
	public void refresh() {
		refreshStart();
	}

	

	@Override
	public void ensureUi() {
		// Ten rows per page, set before the base setup runs and later passed to every Api list
		// call.
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new OrderOtherListEmptyClickListener(this);
	}
	
	@Override
	public MSListViewItem matchListItem(Object objItem, int position) {
		MSListViewItem li = null;

		if (objItem instanceof OrderFoodListType.OrderFoodType) {
			
			final OrderFoodListType.OrderFoodType lobj = (OrderFoodListType.OrderFoodType) objItem;
			li = new MSListViewItem(position, mActivity, R.layout.list_item_packed_order, itemClickListener);
			li.add(new MSListViewParam(R.id.order_sn, lobj.order_sn+"",true));
			li.add(new MSListViewParam(R.id.brand_name, lobj.s_name+"", true));
			li.add(new MSListViewParam(R.id.create_time, "提交时间："+lobj.created_at+"", true));
			li.add(new MSListViewParam(R.id.price, "￥"+lobj.price+"", true));
			// City, area and address are joined with no separator, so city A, area B and address C
			// display as ABC.
			li.add(new MSListViewParam(R.id.address, lobj.city+lobj.area+lobj.address, true));
			// Status codes map to labels as follows: 0 awaiting payment, 1 awaiting use, 2 review
			// state, 3 refund succeeded, 4 cancelled, 5 refunding. Any other code leaves the label
			// empty.
			String status = "";
			if("0".equals(lobj.status))
				status = "待付款";
			else if("1".equals(lobj.status))
				status = "待消费";
			else if("2".equals(lobj.status)){
				// Within status 2, is_reply "0" gives awaiting review; any other value counts as
				// reviewed.
				if(lobj.is_reply.equals("0"))
					status = "待评价";
				else 
					status = "已评价";
			}
			else if("3".equals(lobj.status))
				status = "退款成功";
			else if("4".equals(lobj.status))
				status = "已取消";
			else if("5".equals(lobj.status))
				status = "退款中";
			li.add(new MSListViewParam(R.id.type, status, true));
			// The detail button carries no text; its listener is built with this row's order, so a
			// tap acts on the order shown.
			MSListViewParam param = new MSListViewParam(R.id.check_detail, "",true);
			param.setOnclickLinstener(new OrderOtherItemClickListener(this, lobj));
			li.add(param);

		} 
		// Items that are not OrderFoodType get null.
		return li;
	}

	
	@Override
	public void asyncData() {
		if(firstLoad){
			((FLActivity)mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
		switch(orderType){
		case 2:
			new Api(callBack, app).beautyOrderList(page, mPerpage);
			break;
		case 3:
			new Api(callBack, app).ktvOrderList(page, mPerpage);
			break;
		case 4:
			new Api(callBack, app).flowerOrderList(page, mPerpage);
			break;
		case 5:
			new Api(callBack, app).cakeOrderList(page, mPerpage);
			break;
		case 6:
			new Api(callBack, app).weddingOrderList(page, mPerpage);
			break;
		case 7:
			new Api(callBack, app).filmOrderList(page, mPerpage);
			break;
		case 8:
			new Api(callBack, app).massageOrderList(page, mPerpage);
			break;
		}
	}

	private View.OnClickListener itemClickListener;

	
	public void showEmpty(){
		activity.showEmpty();
	}
	public void DisEmpty(){
		activity.DisEmpty();
	}
	
}
