/*
 * Pull-to-refresh list of takeout orders that asyncData fetches through takeoutOrderList, ten per
 * page. matchListItem builds each OrderFoodType row from view params: order number, shop name,
 * submission time, price, joined address and a status label. The label depends on status, the
 * payment type and is_reply. A detail button listener is bound to each order. showEmpty and
 * DisEmpty delegate to the OrderFoodListActivity stored by the second constructor.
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

import unnamed.OrderTakeoutListCallBack;
import unnamed.OrderTakeoutListItemClickListener;
import unnamed.OrderTakeoutListNoOpClickListener;

public class OrderTakeoutList extends MSPullListView {
	private final String demoTag = "demo";
	/**
	 * Cleared on the first asyncData call, so the loading overlay shows only before the first
	 * page.
	 */
	boolean firstLoad = true;
	
	CallBack callBack;
	
	private MainApplication app;

	
	
	OrderFoodListActivity activity;
	
	public OrderTakeoutList(PullToRefreshListView listView, Activity context) {
		super(listView, 2,context);
		callBack = new OrderTakeoutListCallBack(this);
		app = ((FLActivity)context).mApp;
		initStart();
	}


	public OrderTakeoutList(PullToRefreshListView listView,
			OrderFoodListActivity context) {
		super(listView, 2,context);
		callBack = new OrderTakeoutListCallBack(this);
		app = context.mApp;
		activity = context;
		initStart();
	}
	
	

	public void refresh() {
		refreshStart();
	}

	

	@Override
	public void ensureUi() {
		// Ten rows per page, set before the base setup and passed to takeoutOrderList as the page
		// size.
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new OrderTakeoutListNoOpClickListener(this);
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
			// City, area and address are concatenated with no separator between them.
			li.add(new MSListViewParam(R.id.address, lobj.city+lobj.area+lobj.address, true));
			String status = "";
			// Status 0 depends on the payment type: the online-payment type string gives awaiting
			// payment, and any other type gives awaiting confirmation, the same label as status 1.
			if("0".equals(lobj.status)){
				if(lobj.type.equals("在线支付")){
					status = "待付款";
				}else{
					status = "待确认";
				}
			}else if("1".equals(lobj.status))
				status = "待确认";
			else if("7".equals(lobj.status))//配送中
				status = "配送中";
			else if("8".equals(lobj.status))//已送达
				status = "已送达";
			else if("9".equals(lobj.status)){
				// Status 9 splits on is_reply: "0" awaiting review, "1" reviewed; any other value
				// leaves the label empty.
				if(lobj.is_reply.equals("0"))
					status = "待评价";
				else if(lobj.is_reply.equals("1"))
					status = "已评价";
			}
			else if("-1".equals(lobj.status))
				status = "已取消";
			else if("-2".equals(lobj.status))
				status = "退款中";
			else if("-3".equals(lobj.status))
				status = "退款完成";
			else 
				status = "已取消";
			li.add(new MSListViewParam(R.id.type, status, true));
			MSListViewParam param = new MSListViewParam(R.id.check_detail, "",true);
			// The listener holds this row's order, so the detail button acts on the order shown in
			// the row.
			param.setOnclickLinstener(new OrderTakeoutListItemClickListener(this, lobj));
			li.add(param);

		} 
		return li;
	}

	
	@Override
	public void asyncData() {
		if(firstLoad){
			((FLActivity)mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
		// Only the page and page size are sent; takeout orders have no type filter.
		new Api(callBack, app).takeoutOrderList(page, mPerpage);
	}

	private View.OnClickListener itemClickListener;

	
	/**
	 * Both methods call through activity, which only the second constructor assigns.
	 */
	public void showEmpty(){
		activity.showEmpty();
	}
	public void DisEmpty(){
		activity.DisEmpty();
	}
	
}
