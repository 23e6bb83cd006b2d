/*
 * Shows one points-mall order and the current user, reloading both each time the screen comes back
 * to the foreground. onCreate only looks up the views, binds the listeners and, in ensureUi,
 * stores order_sn from the intent. onResume then hides the content behind a loading layout and
 * starts the order detail and user info requests, whose callbacks are built with this activity.
 * The cancel and exchange buttons each get their own listener.
 */
package com.zallenor.app.order;

import android.annotation.SuppressLint;
import android.content.Intent;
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

import unnamed.OrderPoint2ActionCallback;
import unnamed.OrderPoint2DetailCallBack;
import unnamed.OrderPoint2PayCommentClickListener;
import unnamed.OrderPoint2StatusClickListener;
import unnamed.OrderPoint2UserCallBack;

public class OrderPoint2ViewActivity extends FLActivity
{
	
	public String     orderSn;
	public int     status    = 0;
	public ScrollView   contentScroll;
	public LinearLayout topContainer, shopContainer;
	public TextView     priceText, amountText, nameText, dateText, countText,
	        statusText, remarkText, titleText, timeText, codeText, pointText,
	        pointsText, phoneText, addressText, totalText, payText;
	public ImageView    photoView;
	public Button       exchangeButton, cancelButton;
	
	/**
	 * orderInfo and user start null, and nothing in this class assigns them.
	 */
	public OrderPointType orderInfo;
	public UserResponse user;
	

	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	
		navSetContentView(R.layout.activity_order_point_view);

		linkUiVar();
		bindListener();
		// ensureUi must run here, before the first onResume, because the detail request in
		// onResume reads orderSn.
		ensureUi();
		
	
	}

	@Override
	public void linkUiVar()
	{
		
		contentScroll = (ScrollView) findViewById(R.id.content_scroll);
		topContainer = (LinearLayout) findViewById(R.id.top_container);
		titleText = (TextView) findViewById(R.id.title_text);
		nameText = (TextView) findViewById(R.id.order_name_text);
		dateText = (TextView) findViewById(R.id.date_text);
		statusText = (TextView) findViewById(R.id.status_text);
		remarkText = (TextView) findViewById(R.id.remark_text);
		photoView = (ImageView) findViewById(R.id.photo_image);		
		priceText = (TextView) findViewById(R.id.price_text);
		amountText = (TextView) findViewById(R.id.order_amount_text);
		exchangeButton = (Button) findViewById(R.id.exchange_button);
		cancelButton = (Button) findViewById(R.id.cancel_button);
		pointText = (TextView) findViewById(R.id.point_text);
		pointsText = (TextView) findViewById(R.id.points_text);
		// phoneText is bound to name_text while nameText uses order_name_text, so field names and
		// ids do not line up.
		phoneText = (TextView) findViewById(R.id.name_text);
		addressText = (TextView) findViewById(R.id.order_address_text);
		totalText = (TextView) findViewById(R.id.order_total_text);
		countText = (TextView) findViewById(R.id.order_count_text);
		payText = (TextView) findViewById(R.id.pay_text);
		timeText = (TextView) findViewById(R.id.time_text);
		codeText = (TextView) findViewById(R.id.code_text);
		shopContainer = (LinearLayout) findViewById(R.id.shop_container);
		
	

	}

	public void bindListener()
	{
		
		cancelButton.setOnClickListener(new OrderPoint2PayCommentClickListener(this));
		// Each listener is built with this activity.
		exchangeButton.setOnClickListener(new OrderPoint2StatusClickListener(this));
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		// Runs on every resume, not only the first, so coming back from another screen fetches the
		// order and user data again.
		contentScroll.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");

		new Api(detailCallBack, mApp).orderDetail(orderSn);
		// The shop container is hidden again on every resume, before the new results arrive.
		shopContainer.setVisibility(View.GONE);
		// 获得用户信息
		new Api(userInfoCallBack, mApp).getUserInfo();
	}

	@Override
	public void ensureUi()
	{
		// 从前页位置获得orderSn
		setNavbarTitleText("订单详情");
		Intent theInt = getIntent();
		// Read from the order_sn key, not the sn key the other detail screens use. A missing extra
		// leaves orderSn null.
		orderSn = theInt.getStringExtra("order_sn");
	};
	
	
	/**
	 * Field initializers run at construction, so these callbacks exist before the first onResume
	 * uses them.
	 */
	CallBack userInfoCallBack = new OrderPoint2UserCallBack(this);
	

	@SuppressLint("NewApi")
	public CallBack detailCallBack = new OrderPoint2DetailCallBack(this);

	public CallBack extraCallBack = new OrderPoint2ActionCallback(this);
}
