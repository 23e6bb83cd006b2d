/*
 * Shows the details of one order, identified by the "order_sn" intent extra, and fills its views
 * from two server replies. ensureUi reads the order number. Each onResume then hides the content,
 * shows a loading indicator, and sends an order-detail request and a user-info request through
 * Api, whose replies go to detailCallBack and userInfoCallBack. These callbacks, the two button
 * listeners and an order-update broadcast receiver are all built with this activity and reach its
 * private views through the static accessors. The receiver is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.zallenor.app.order;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.OrderPointType;
import com.zallenor.app.type.UserResponse;
import com.zallenor.app.widget.FLActivity;

import unnamed.OrderPointViewUserCallBack;
import unnamed.OrderPointViewActionCallBack;
import unnamed.OrderPointViewDetailCallBack;
import unnamed.OrderPointViewUpdateReceiver;
import unnamed.OrderPointViewStatusClickListener;
import unnamed.OrderPointViewPayClickListener;

public class OrderPointViewActivity extends FLActivity {

	private String orderSn;

	public int loadCount = 0;

	private TextView nameText;

	private TextView phoneText;

	private TextView addressText;

	private TextView shopText;

	public TextView orderSnText;

	private TextView numberText;

	public TextView statusText;

	public TextView timeText;

	private LinearLayout infoLayout;

	private ImageView qrImage;

	private LinearLayout bottomLayout;

	LinearLayout remarkLayout;
	

	private LinearLayout payLayout;

	private LinearLayout couponLayout;

	private TextView pointText;

	private TextView couponText;

	private TextView totalText;

	private TextView payText;
	
	public TextView amountText;

	private LinearLayout codeLayout;

	private TextView codeText;

	private TextView dateText;

	private Button firstButton;

	private Button secondButton;
	
	

	private ScrollView contentScroll;

	private TextView expireText;

	private TextView tipText;

	public UserResponse userResponse;

	/**
	 * Callback objects are field initializers, so they are created when the activity instance is
	 * constructed, before onCreate, and already exist when onResume starts the requests.
	 */
	CallBack userInfoCallBack = new OrderPointViewUserCallBack(
			this);
	
private	TextView priceText;

	public OrderPointType orderPointType;

	public CallBack extraCallBack = new OrderPointViewActionCallBack(
			this);

	public CallBack detailCallBack = new OrderPointViewDetailCallBack(
			this);

	// Static accessors used by the listeners and callbacks of this screen.
	public static TextView getContactView(OrderPointViewActivity orderPointViewActivity){
		// Accessor names differ from the fields they return: getContactView gives nameText,
		// getAddressView gives shopText, getGoodNameView gives addressText, getOrderStatusView
		// gives codeText and getCourierPriceView gives couponText. Read the body before picking an
		// accessor.
		return orderPointViewActivity.nameText;
	}
	public static TextView getContactTelView(OrderPointViewActivity orderPointViewActivity){
		return orderPointViewActivity.phoneText;
	}
	public static TextView getAddressView(OrderPointViewActivity orderPointViewActivity){
		return orderPointViewActivity.shopText;
	}
	public static TextView getPriceView(OrderPointViewActivity orderPointViewActivity){
		return orderPointViewActivity.priceText;
	}
	public static TextView getOrderSnView(OrderPointViewActivity orderPointViewActivity){
		return orderPointViewActivity.numberText;
	}
	public static TextView getGoodNameView(OrderPointViewActivity orderPointViewActivity){
		return orderPointViewActivity.addressText;
	}
	public static TextView getTotalPriceView(OrderPointViewActivity orderPointViewActivity){
		return orderPointViewActivity.totalText;
	}
	public static TextView getPayIntegralView(OrderPointViewActivity orderPointViewActivity){
		return orderPointViewActivity.payText;
	}
	public static TextView getIntegralView(OrderPointViewActivity orderPointViewActivity){
		return orderPointViewActivity.pointText;
	}
	public static TextView getCourierPriceView(OrderPointViewActivity orderPointViewActivity){
		return orderPointViewActivity.couponText;
	}
	public static TextView getCreatedAtView(OrderPointViewActivity orderPointViewActivity){
		return orderPointViewActivity.dateText;
	}
	public static TextView getOrderStatusView(OrderPointViewActivity orderPointViewActivity){
		return orderPointViewActivity.codeText;
	}
	public static TextView getTimesView(OrderPointViewActivity orderPointViewActivity){
		return orderPointViewActivity.expireText;
	}
	public static LinearLayout getBottomLayout(OrderPointViewActivity orderPointViewActivity){
		return orderPointViewActivity.bottomLayout;
	}
	public static LinearLayout getPriceLayout(OrderPointViewActivity orderPointViewActivity){
		return orderPointViewActivity.payLayout;
	}
	public static LinearLayout getTotalPriceLayout(OrderPointViewActivity orderPointViewActivity){
		return orderPointViewActivity.couponLayout;
	}
	public static Button getActionButton(OrderPointViewActivity orderPointViewActivity){
		return orderPointViewActivity.firstButton;
	}
	public static Button getPayButton(OrderPointViewActivity orderPointViewActivity){
		return orderPointViewActivity.secondButton;
	}
	public static ImageView getGoodImageView(OrderPointViewActivity orderPointViewActivity){
		return orderPointViewActivity.qrImage;
	}
	public static ScrollView getContentLayout(OrderPointViewActivity orderPointViewActivity){
		return orderPointViewActivity.contentScroll;
	}
	/**
	 * Returns the order number read in ensureUi. It is null before onCreate has run, and also when
	 * the starting intent carried no "order_sn" extra.
	 */
	public static String getOrderSn(OrderPointViewActivity orderPointViewActivity){
		return orderPointViewActivity.orderSn;
	}


	BroadcastReceiver updateReceiver;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The inherited navSetContentView must put the views in place before linkUiVar looks them
		// up.
		navSetContentView(2130903107);
		linkUiVar();
		bindListener();
		ensureUi();

		// The receiver is registered once per activity instance for the order-update action.
		// unregisterReceiver throws IllegalArgumentException for a receiver that was never
		// registered, so this call and the one in onDestroy must stay paired.
		updateReceiver = new OrderPointViewUpdateReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.zallenor.ORDER_UPDATE");
		registerReceiver(updateReceiver, intentFilter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(updateReceiver);
	}

	@Override
	public void linkUiVar() {
		nameText = (TextView) findViewById(R.id.name_txt);
		phoneText = (TextView) findViewById(R.id.phone_txt);
		addressText = (TextView) findViewById(R.id.address_txt);
		shopText = (TextView) findViewById(R.id.shop_txt);
		priceText = (TextView) findViewById(R.id.price_txt);
		totalText = (TextView) findViewById(R.id.total_txt);
		payText = (TextView) findViewById(R.id.pay_txt);
		pointText = (TextView) findViewById(R.id.point_txt);
		couponText = (TextView) findViewById(R.id.coupon_txt);
		dateText = (TextView) findViewById(R.id.date_txt);
		codeText = (TextView) findViewById(R.id.code_txt);
		expireText = (TextView) findViewById(R.id.expire_txt);
		tipText = (TextView) findViewById(R.id.tip_txt);
		payLayout = (LinearLayout) findViewById(R.id.pay_ly);
		couponLayout = (LinearLayout) findViewById(R.id.coupon_ly);
		codeLayout = (LinearLayout) findViewById(R.id.coupon_code_ly);
		firstButton = (Button) findViewById(R.id.first_btn);
		bottomLayout = (LinearLayout) findViewById(R.id.bottom_ly);
		qrImage = (ImageView) findViewById(R.id.qr_img);
		infoLayout = (LinearLayout) findViewById(R.id.info_ly);
		contentScroll = (ScrollView) findViewById(R.id.content_scroll);
		codeLayout = (LinearLayout) findViewById(R.id.coupon_code_ly);
		secondButton = (Button) findViewById(R.id.second_btn);
		numberText = (TextView) findViewById(R.id.number_txt);
		orderSnText = (TextView) findViewById(R.id.order_sn_txt);
		timeText = (TextView) findViewById(R.id.time_txt);
		statusText = (TextView) findViewById(R.id.status_txt);
		remarkLayout = (LinearLayout) findViewById(R.id.remark_ly);
		amountText = (TextView) findViewById(R.id.amount_txt);
		
	}

	@Override
	public void bindListener() {
		// firstButton and secondButton are the same views handed out by getActionButton and
		// getPayButton.
		firstButton.setOnClickListener(new OrderPointViewStatusClickListener(this));
		secondButton.setOnClickListener(new OrderPointViewPayClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Hiding the scroll view first keeps old content out of sight while the new data loads.
		// Because this runs in onResume, the order is fetched again every time the screen returns
		// to the foreground, for example after an activity on top of it finishes.
		contentScroll.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		Api api = new Api(detailCallBack, mApp);
		// orderSn is already set here, because ensureUi runs in onCreate and onCreate always comes
		// before onResume.
		api.orderDetail(orderSn);

	Api userInfoApi = new Api(this.userInfoCallBack, mApp);
	// The user-info request is sent right after the order request, with its own Api instance and
	// callback.
	userInfoApi.getUserInfo();
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("订单详情");
		// Read once per creation; a missing extra leaves orderSn null, and that null is passed
		// unchanged to api.orderDetail in onResume.
		orderSn = getIntent().getStringExtra("order_sn");
	}

}
