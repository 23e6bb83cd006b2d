/*
 * Pull-to-refresh list of points orders whose rows are bound by hand in inGetView rather than
 * through view params. matchListItem only picks the list_item_packed_order2 layout for PointList
 * items. inGetView then runs the base binding and looks up the row's views. It first makes the
 * line, button bar and pay button visible, then derives the status label, button texts and
 * visibility from pay_status, status and is_reply. Finally it attaches listeners built for that
 * order. asyncData always requests orderList with type 0, paging by the base class's page and a
 * page size of ten.
 */
package com.zallenor.app.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSPullListView;
import com.zallenor.app.MainApplication;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.OrderPoint2ListType;
import com.zallenor.app.util.ImageLoaderUtil;
import com.zallenor.app.widget.FLActivity;

import unnamed.OrderPoint2ActionCallback;
import unnamed.OrderPoint2ButtonClickListener;
import unnamed.OrderPoint2EmptyClickListener;
import unnamed.OrderPoint2ItemClickListener;
import unnamed.OrderPoint2ListActionClickListener;
import unnamed.OrderPoint2ListCallback;

public class OrderPoint2list extends MSPullListView {
	private final String demoTag = "demo";
	/**
	 * Cleared on the first asyncData call, so the loading overlay shows only before the first
	 * page.
	 */
	boolean firstLoad = true;
	
	CallBack callBack;
	public CallBack pointCallBack;
	public int listType =0;
	
	private MainApplication app;

	
	public OrderPoint2list(PullToRefreshListView listView, Activity context) {
		super(listView, 2,context);
		callBack = new OrderPoint2ListCallback(this);
		// A second callback, public and created next to callBack, which asyncData itself never
		// uses.
		pointCallBack = new OrderPoint2ActionCallback(this);
		app = ((FLActivity)context).mApp;
		initStart();
	}

	// 供回调与监听类取得 app
	public static MainApplication getApp(OrderPoint2list point2list) {
		// Static accessor, needed because app is private; it returns the application the given
		// list took from its FLActivity.
		return point2list.app;
	}

	public void refresh() {
		refreshStart();
	}

	

	@Override
	public void ensureUi() {
		// Ten rows per page, set before the base setup runs and sent as the page size with each
		// orderList request.
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new OrderPoint2EmptyClickListener(this);
	}
	private View.OnClickListener itemClickListener;//点击的监听，用于到达详情页面

	@SuppressLint("NewApi")
	@Override
	public void inGetView(View itemView, int position) {

		// The base binding runs first; everything below then adjusts the same row view.
		super.inGetView(itemView, position);
		
		// Rows whose item is not a PointList keep only the base binding.
		if (mDataList.get(position) instanceof OrderPoint2ListType.PointList) {
			
			final OrderPoint2ListType.PointList pobj = (OrderPoint2ListType.PointList) mDataList.get(position);

			final TextView ordersn_value = (TextView) itemView.findViewById(R.id.order_sn);
			final TextView  status_type = (TextView) itemView.findViewById(R.id.type);
			final ImageView small_img = (ImageView) itemView.findViewById(R.id.small_img);//商品图片
			final TextView good_name = (TextView) itemView.findViewById(R.id.good_name);//商品名称
			final TextView spec_detail = (TextView) itemView.findViewById(R.id.spec_detail);//商品详情
			final TextView integral = (TextView) itemView.findViewById(R.id.integral);//商品积分
			final TextView price = (TextView) itemView.findViewById(R.id.price);//商品现金
			final TextView num = (TextView) itemView.findViewById(R.id.num);//商品数量
			final LinearLayout newprice = (LinearLayout) itemView.findViewById(R.id.newprice);
			final TextView pay_price = (TextView) itemView.findViewById(R.id.pay_price);
			
			final Button cancel = (Button) itemView.findViewById(R.id.cancel);//确认收货或删除订单
			final Button pay = (Button) itemView.findViewById(R.id.pay);//申请退货或发表评论
			final LinearLayout btnli = (LinearLayout) itemView.findViewById(R.id.btnli);//订单操作按钮所在区域
			final View linenew =  itemView.findViewById(R.id.line);
			linenew.setVisibility(View.VISIBLE);
			btnli.setVisibility(View.VISIBLE);
			pay.setVisibility(View.VISIBLE);
			
			LinearLayout layhead = (LinearLayout) itemView.findViewById(R.id.layhead);
			// The header area gets its own listener bound to this order, separate from the row
			// listener created in ensureUi.
			layhead.setOnClickListener(new OrderPoint2ItemClickListener( this, pobj));
			
		
			ordersn_value.setText(pobj.order_sn);//订单编号
			String status ="";
			
			// pay_status 1 means awaiting payment and 2 means paid, in which case status decides;
			// any other pay_status is shown as cancelled. For example, pay_status 2, status 3 and
			// is_reply 0 give awaiting review, a delete button and a green comment button.
			if(pobj.pay_status.equals("1")){//待付款
				status = "待付款";
			}else if(pobj.pay_status.equals("2")){//已付款，则看订单状态
				if("1".equals(pobj.status)){//待发货
					status = "待发货";
					// Rows are recycled, so visibility changed here is reset to VISIBLE at the
					// start of each bind.
					linenew.setVisibility(View.GONE);
					btnli.setVisibility(View.GONE);
				}else if("2".equals(pobj.status)){//待收货
					status = "待收货";
					// While awaiting receipt, the cancel button confirms receipt and the pay
					// button requests a return.
					cancel.setText("确认收货");//确认收货
					pay.setText("申请退货");//申请退货
				}else if("3".equals(pobj.status)){//已完成
					
					// Here is_reply is compared as a number, while the other order lists compare
					// it as a string.
					if(pobj.is_reply == 0){
						status = "待评价";
						cancel.setText("删除订单");//删除订单
						pay.setText("发表评论");//发表评论
						pay.setBackground(mActivity.getResources().getDrawable(R.drawable.button_item_green));
						pay.setTextColor(mActivity.getResources().getColor(R.color.white));
					}else{
						status = "已完成";
						cancel.setText("删除订单");//删除订单
						// Completed and already reviewed: only the delete button stays.
						pay.setVisibility(View.GONE);//发表评价按钮隐藏
					}
				}else if("4".equals(pobj.status)){//退换货中
					// Returns in progress and returns finished both hide the whole action area,
					// just as awaiting shipment does.
					status = "退换货中";
					linenew.setVisibility(View.GONE);
					btnli.setVisibility(View.GONE);
				}else if("5".equals(pobj.status)){//退换货完成
					status = "退换货完成";
					linenew.setVisibility(View.GONE);
					btnli.setVisibility(View.GONE);
				}
			}else{
				// Cancelled orders keep only the delete button.
				status = "已取消";
				cancel.setText("删除订单");//删除订单
				pay.setVisibility(View.GONE);//隐藏
			}
			
			status_type.setText(status);
			// New listeners are made on every bind, each holding the button and this row's order,
			// so a reused row view acts on the order it now shows.
			pay.setOnClickListener(new OrderPoint2ButtonClickListener(this, pay, pobj));
			cancel.setOnClickListener(new OrderPoint2ListActionClickListener(this, cancel, pobj));
			good_name.setText(pobj.good_name);
			// Spec text is written only when spec_detail is non-null and non-empty.
			if(pobj.spec_detail!=null &&pobj.spec_detail.length()>0)
				spec_detail.setText(pobj.spec_detail);
			integral.setText(pobj.integral);
			price.setText(pobj.price);
			// The leading spaces in the quantity text are part of the displayed string.
			num.setText("    数量"+pobj.num);
			pay_price.setText("￥"+pobj.pay_price);

			
			// The cash-price block is hidden when price parses to zero or less; for example "0" or
			// "0.00" hides it and "12.5" leaves it alone.
			if(MsStringUtils.str2double(pobj.price)>0){}
			else{
				newprice.setVisibility(View.GONE);
			}
			ImageLoaderUtil.setImage(small_img, pobj.good_pic, 2130837709);
		} 
	
	}
	@Override
	public MSListViewItem matchListItem(Object objItem, int position) {
		MSListViewItem li = null;

		if (objItem instanceof OrderPoint2ListType.PointList) {
			// Only the layout and row click listener are fixed here; all row content is filled
			// later by inGetView.
			li = new MSListViewItem(position, mActivity, R.layout.list_item_packed_order2, itemClickListener);
		} 
		return li;
	}

	
	@Override
	public void asyncData() {
		if(firstLoad){
			((FLActivity)mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
		// Type 0 is sent on every page, whereas OrderPointList sends its own pointType.
		new Api(callBack, app).orderList(0,page, mPerpage);
	}
	
}
