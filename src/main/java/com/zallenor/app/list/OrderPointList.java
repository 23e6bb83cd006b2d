/*
 * Pull-to-refresh list of points orders filtered by pointType, which asyncData passes as the first
 * orderList argument together with the page and a page size of ten. matchListItem builds each
 * PointList row from view params: order number, a status label from pay_status and status, goods
 * name, points, creation time, price, and a header click listener bound to that order.
 * refreshBytype swaps the filter before restarting. showEmpty and DisEmpty delegate to the
 * OrderPointListActivity stored by the second constructor.
 */
package com.zallenor.app.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;
import com.zallenor.app.MainApplication;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.order.OrderPointListActivity;
import com.zallenor.app.type.OrderPointList.PointList;
import com.zallenor.app.widget.FLActivity;

import unnamed.OrderPointListCallBack;
import unnamed.OrderPointListItemClickListener;
import unnamed.OrderPointListNoOpClickListener;

public class OrderPointList extends MSPullListView {
	private final String demoTag = "demo";
	/**
	 * Cleared on the first asyncData call, so the loading overlay appears once.
	 */
	boolean firstLoad = true;
	
	CallBack callBack;
	/**
	 * Starts at 1 and is replaced by the second constructor or refreshBytype; it is sent unchanged
	 * with each page request.
	 */
	int pointType = 1;
	
	private MainApplication app;

	
	
	OrderPointListActivity activity;
	
	public OrderPointList(PullToRefreshListView listView, Activity context) {
		super(listView, 2,context);
		callBack = new OrderPointListCallBack(this);
		app = ((FLActivity)context).mApp;
		initStart();
	}


	public OrderPointList(PullToRefreshListView listView,
			OrderPointListActivity context, int pointType) {
		super(listView, 2,context);
		callBack = new OrderPointListCallBack(this);
		app = context.mApp;
		activity = context;
		this.pointType = pointType;
		initStart();
	}
	
	/**
	 * The type is stored before refreshStart, so the requests that follow use the new filter.
	 */
	public void refreshBytype(int pointType) {
		this.pointType = pointType;
		refreshStart();
	}

	public void refresh() {
		refreshStart();
	}

	

	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new OrderPointListNoOpClickListener(this);
	}
	
	@Override
	public MSListViewItem matchListItem(Object objItem, int position) {
		MSListViewItem li = null;

		if (objItem instanceof PointList) {
			
			final PointList lobj = (PointList) objItem;
			li = new MSListViewItem(position, mActivity, R.layout.list_item_point_order, itemClickListener);
			li.add(new MSListViewParam(R.id.order_sn, lobj.order_sn,true));
			String status ="";
			
			// pay_status 1 means awaiting payment; 2 means status decides between 1 awaiting
			// shipment, 2 shipped and 3 received, and any other status leaves the label empty; any
			// other pay_status shows cancelled.
			if(lobj.pay_status.equals("1")){//待付款
				status = "待付款";
			}else if(lobj.pay_status.equals("2")){//已付款，则看订单状态
				if("1".equals(lobj.status)){//待发货
					status = "待发货";
				}else if("2".equals(lobj.status)){//已发货
					status = "已发货";
				}else if("3".equals(lobj.status)){//已确认收货
					status = "确认收货";
				}
			}else{
				status = "已取消";
			}
			li.add(new MSListViewParam(R.id.type, status, true));
			li.add(new MSListViewParam(2131166021, lobj.good_name, true));
			// Points are shown with a suffix, so 500 displays as "500积分".
			li.add(new MSListViewParam(R.id.integral, lobj.pay_integral+"积分", true));
			li.add(new MSListViewParam(R.id.create_time, "下单时间："+lobj.created_at+"", true));
			if("2".equals(lobj.buy_type)){//2时总是展示支付金额
				li.add(new MSListViewParam(R.id.price, "￥"+lobj.pay_price+"", true));
			}else{
				// For other buy types the price is shown only when pay_price is non-null and
				// parses above zero; otherwise the price param gets empty text and its flag is
				// false.
				if(lobj.pay_price!=null && MsStringUtils.str2double(lobj.pay_price)>0){
					li.add(new MSListViewParam(R.id.price, "￥"+lobj.pay_price+"", true));
				}else{
					li.add(new MSListViewParam(R.id.price, "", false));
				}
			}
			MSListViewParam param = new MSListViewParam(R.id.layhead, "",true);
			// The header listener holds this row's order, so tapping the header acts on the order
			// displayed.
			param.setOnclickLinstener(new OrderPointListItemClickListener(this, lobj));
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
		// The current pointType, page and page size are all read at call time, so a refreshBytype
		// before this call takes effect.
		new Api(callBack, app).orderList(pointType,page, mPerpage);
	}

	private View.OnClickListener itemClickListener;

	
	public void showEmpty(){
		activity.showEmpty();
	}
	public void DisEmpty(){
		activity.DisEmpty();
	}
}
