/*
 * Shows the checkout screen for redeeming a points product. It reads the chosen product, spec,
 * quantity and address from the launching intent, fills the order summary, works out the points
 * and cash totals, and lets the user pick a payment method and type a password into six
 * single-character boxes. onCreate runs linkUiVar, bindListener and ensureUi in that order,
 * because the listeners and the summary both need the views found first. Click listeners, text
 * watchers and API callbacks are each built with this activity and reach its state through the
 * public fields and the static getters at the end. A receiver registered for the activity's
 * lifetime listens for payment results and address selection, while payStatus and fromType decide
 * in onResume and onActivityResult whether the screen closes and whether the points order list
 * opens.
 */
package com.zallenor.app.point2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.order.OrderPoint2ListActivity;
import com.zallenor.app.type.AddressType;
import com.zallenor.app.type.OrderIsPay;
import com.zallenor.app.type.PointViewType;
import com.zallenor.app.type.UserResponse;
import com.zallenor.app.util.ImageLoaderUtil;
import com.zallenor.app.util.Validate;
import com.zallenor.app.widget.FLActivity;

import unnamed.PointSubOrderUserInfoCallBack;
import unnamed.PointSubOrderNoOpListener;
import unnamed.PointSubOrderHideListener;
import unnamed.PointSubOrderPayPwdListener;
import unnamed.PointSubOrderSubmitListener;
import unnamed.PointSubOrderPayMethodTwoListener;
import unnamed.PointSubOrderPayMethodTwoAltListener;
import unnamed.PointSubOrderPayMethodOneListener;
import unnamed.PointSubOrderPayMethodOneAltListener;
import unnamed.PointSubOrderPayMethodThreeListener;
import unnamed.PointSubOrderPayMethodThreeAltListener;
import unnamed.PointSubOrderPlaceCallBack;
import unnamed.PointSubOrderPayMethodFourListener;
import unnamed.PointSubOrderPayMethodFourAltListener;
import unnamed.PointSubOrderGFocusWatcher;
import unnamed.PointSubOrderHFocusWatcher;
import unnamed.PointSubOrderIFocusWatcher;
import unnamed.PointSubOrderJFocusWatcher;
import unnamed.PointSubOrderKFocusWatcher;
import unnamed.PointPayCallBack;
import unnamed.PointOrderPayInfoCallBack;
import unnamed.PointSubOrderReceiver;
import unnamed.PointSubOrderNoopClickListener;
import unnamed.PointSubOrderHideOverlayClickListener;
import unnamed.PointSubOrderShareClickListener;
import unnamed.PointSubOrderAddressClickListener;

public class PointSubOrderActivity extends FLActivity {
	public AddressType address;// 选中地址对象
	public PointViewType pointViewType;// 商品对象

	public String specDetail = ""; // 商品规格
	public String specSub = ""; // 额外规格
	public String num; // 兑换数量
	public ScrollView scrollView;
	public TextView nameText, // 地址联系人
			telText, // 地址电话
			addressText; // 地址
	ImageView goodsImage; // 商品图片
	TextView goodsNameText, // 商品名称
			specText, // 商品规格
			integralText, // 积分
			priceText, // 价格
			numText; // 数量
	LinearLayout priceLayout, // 价格栏，价格不大于 0 时隐藏
			addressLayout;
	public TextView alterText;
	private Button submitButton, unionPayButton, pointPayButton, wechatPayButton;
	// 各支付方式旁显示的金额
	private TextView wechatPriceText, pointPriceText, unionPayPriceText;
	TextView totalIntegralText, // 积分总价
			courierPriceText, // 运费
			totalPriceText, // 订单总价
			payTotalText; // 底部结算总价
	LinearLayout payWithPointLayout, // 底部优币结算
			payWithUnionPayLayout, // 底部银联结算
			payWithWechatLayout; // 底部微信结算
	/**
	 * Values handled in onResume: 1 and 3 both broadcast a refresh and close the screen, and 2
	 * broadcasts the success action and closes it; 0 and any other value leave the screen open.
	 */
	public int payStatus = 0; // 支付状态，onResume 时据此刷新或跳转
	/**
	 * ensureUi sets this to 4 together with marking the cash option as selected.
	 */
	public int payType; // 当前选择的支付方式

	public OrderIsPay orderPayState; // 判断锁定订单是否支付成功

	public LinearLayout payLayout; // 支付输入框界面
	public EditText pwdEdit1; // 第一位密码框
	public EditText pwdEdit2, pwdEdit3, pwdEdit4, pwdEdit5, pwdEdit6; // 密码框
	Button cancelButton, payButton; // 取消，支付
	LinearLayout shippingLayout; // 选择物流的布局
	public Button cashPayButton; // 使用现金的图标
	public TextView pwdHintText; // 交易密码提示信息
	public TextView actualPriceText; // 实际支付价格
	public UserResponse currentUser; // 返回的用户信息
	public String unitIntegral; // 单件积分
	String unitPrice; // 单件价格
	/**
	 * Holds the raw string form of the cash total Double, for example "20.0", not the formatted
	 * text shown on screen.
	 */
	public String payAmount; // 支付金额
	public String orderNumber; // 订单号
	private LinearLayout shareDialogLayout;
	BroadcastReceiver receiver; // 支付结果及地址选择的监听

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_pointsuborder);
		linkUiVar();
		bindListener();
		ensureUi();
		// The receiver is built with this activity and registered only after ensureUi, so the
		// fields it may touch are already filled.
		receiver = new PointSubOrderReceiver(PointSubOrderActivity.this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("order.wechat.success");
		intentFilter.addAction("com.zallenor.PAYSET");
		intentFilter.addAction("order.wechat.fail");
		intentFilter.addAction("com.zallenor.select.ADDRESS");
		// On Android 13 and later the flag is passed so that broadcasts from other apps do not
		// reach this receiver; older versions lack this three-argument overload.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(receiver, intentFilter);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate; without it the receiver would stay registered
		// after the activity is gone.
		unregisterReceiver(receiver);

	}

	/**
	 * Must run before bindListener and ensureUi, which dereference these fields; an id not present
	 * in the layout leaves its field null.
	 */
	@Override
	public void linkUiVar() {
		scrollView = (ScrollView) findViewById(R.id.pointsuborder_scrollView);
		addressLayout = (LinearLayout) findViewById(R.id.suborder_addresslayout);
		priceLayout = (LinearLayout) findViewById(R.id.suborder_beforepointlayout);
		nameText = (TextView) findViewById(R.id.suborder_username);
		telText = (TextView) findViewById(R.id.suborder_phone);
		addressText = (TextView) findViewById(R.id.suborder_address);
		goodsImage = (ImageView) findViewById(R.id.suborder_pic);
		priceText = (TextView) findViewById(R.id.suborder_beforepoint);
		specText = (TextView) findViewById(R.id.suborder_standard);
		submitButton = (Button) findViewById(R.id.btn_pay01);
		unionPayButton = (Button) findViewById(R.id.btn_pay1);
		pointPayButton = (Button) findViewById(R.id.btn_pay02);
		wechatPayButton = (Button) findViewById(R.id.btn_pay2);
		wechatPriceText = (TextView) findViewById(R.id.tv_price123);
		pointPriceText = (TextView) findViewById(R.id.tv_price9090);
		unionPayPriceText = (TextView) findViewById(R.id.tv_price4567);
		payWithPointLayout = (LinearLayout) findViewById(R.id.suborder_paywithpoint);
		payWithUnionPayLayout = (LinearLayout) findViewById(R.id.suborder_paywithunionpay);
		payWithWechatLayout = (LinearLayout) findViewById(R.id.suborder_paywithwechat);
		payTotalText = (TextView) findViewById(R.id.suborder_paywithpoint_price);
		totalIntegralText = (TextView) findViewById(R.id.suborder_price);
		goodsNameText = (TextView) findViewById(R.id.suborder_title);
		numText = (TextView) findViewById(R.id.suborder_numandpoint);
		courierPriceText = (TextView) findViewById(R.id.suborder_pay_shipping);
		integralText = (TextView) findViewById(R.id.suborder_afterpoint);
		shippingLayout = (LinearLayout) findViewById(R.id.suborder_shippinglayout);
		payLayout = (LinearLayout) findViewById(R.id.pay_layout);
		pwdEdit1 = (EditText) findViewById(R.id.et1);
		pwdEdit2 = (EditText) findViewById(R.id.et2);
		pwdEdit3 = (EditText) findViewById(R.id.et3);
		pwdEdit4 = (EditText) findViewById(R.id.et4);
		pwdEdit5 = (EditText) findViewById(R.id.et5);
		pwdEdit6 = (EditText) findViewById(R.id.et6);
		cancelButton = (Button) findViewById(R.id.btn_cancel);
		payButton = (Button) findViewById(R.id.btn_pay);
		pwdHintText = (TextView) findViewById(R.id.actual_xmoney);
		actualPriceText = (TextView) findViewById(R.id.suborder_actualprice);
		cashPayButton = (Button) findViewById(R.id.actual_icon);
		totalPriceText = (TextView) findViewById(R.id.suborder_realpayprice);
		alterText = (TextView) findViewById(R.id.alter);
		dialogCancelButton = (Button) findViewById(R.id.dialog_cancel);
		shareButton = (Button) findViewById(R.id.oh_share);
		shareDialogLayout = (LinearLayout) findViewById(R.id.share_dialog_linearlayout);
	}

	/**
	 * Each listener gets this activity, and both the row layout and the button of each payment
	 * option get their own listener object. The five text watchers sit on the first five password
	 * boxes only; the sixth has none, and stepping back on delete is done in onKeyDown.
	 */
	@Override
	public void bindListener() {
		shareDialogLayout.setOnClickListener(new PointSubOrderNoopClickListener(this));
		dialogCancelButton.setOnClickListener(new PointSubOrderHideOverlayClickListener(this));
		shareButton.setOnClickListener(new PointSubOrderShareClickListener(this));
		addressLayout.setOnClickListener(new PointSubOrderAddressClickListener(this));
		payLayout.setOnClickListener(new PointSubOrderNoOpListener(this));
		cancelButton.setOnClickListener(new PointSubOrderHideListener(this));
		payButton.setOnClickListener(new PointSubOrderPayPwdListener(this));
		submitButton.setOnClickListener(new PointSubOrderSubmitListener(this));
		payWithPointLayout.setOnClickListener(new PointSubOrderPayMethodTwoListener(this));
		pointPayButton.setOnClickListener(new PointSubOrderPayMethodTwoAltListener(this));
		payWithUnionPayLayout.setOnClickListener(new PointSubOrderPayMethodOneListener(this));
		unionPayButton.setOnClickListener(new PointSubOrderPayMethodOneAltListener(this));
		payWithWechatLayout.setOnClickListener(new PointSubOrderPayMethodThreeListener(this));
		wechatPayButton.setOnClickListener(new PointSubOrderPayMethodThreeAltListener(this));
		shippingLayout.setOnClickListener(new PointSubOrderPayMethodFourListener(this));
		cashPayButton.setOnClickListener(new PointSubOrderPayMethodFourAltListener(this));
		pwdEdit1.addTextChangedListener(new PointSubOrderGFocusWatcher(this));
		pwdEdit2.addTextChangedListener(new PointSubOrderHFocusWatcher(this));
		pwdEdit3.addTextChangedListener(new PointSubOrderIFocusWatcher(this));
		pwdEdit4.addTextChangedListener(new PointSubOrderJFocusWatcher(this));
		pwdEdit5.addTextChangedListener(new PointSubOrderKFocusWatcher(this));
		return;
	}

	@Override
	@SuppressWarnings({ "deprecation" })
	public void ensureUi() {
		setNavbarTitleText("订单支付");
		// The content stays hidden behind the loading layout, and the user-info request goes out
		// before the intent extras are parsed; its result arrives through userInfoCallBack.
		scrollView.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		new Api(userInfoCallBack, mApp).getUserInfo();
		Intent intent = getIntent();
		// Any of these extras is null if the caller left it out; specDetail is checked before it
		// is shown, and address and pointViewType are null-checked below.
		specDetail = intent.getStringExtra("spec_detail");
		specSub = intent.getStringExtra("spec_sub");
		num = intent.getStringExtra("num");
		address = (AddressType) intent.getParcelableExtra("addressType");
		pointViewType = (PointViewType) intent.getSerializableExtra("pointViewType");
		numText.setText(" x" + num);
		// The address line joins province, city, area and street with no separators; with no
		// address a placeholder asks for one, and tapping addressLayout is handled by the listener
		// bound in bindListener.
		if (address != null) {
			@SuppressWarnings("unused")
			String region = address.name;
			nameText.setText(address.name);
			telText.setText(address.tel);
			addressText.setText(String.valueOf(address.province) + address.city + address.area + address.address);
		} else {
			nameText.setText(" ");
			telText.setText(" ");
			addressText.setText("请选择送货地址");
		}
		if (pointViewType != null) {
			// pics is a comma-separated list and only its first entry is shown; a string with no
			// comma yields itself as the only element.
			String[] arrayOfString = pointViewType.pics.split(",");
			ImageLoaderUtil.setImage(goodsImage, arrayOfString[0],
					R.drawable.img_default_pic);
			goodsNameText.setText(pointViewType.name);
			if (specDetail != null && specDetail.length() > 0) {
				specText.setText(specDetail);
			}
			// Category 1 uses the activity points and price instead of the regular ones, and the
			// labels and the unit values that feed the totals switch together. A price that
			// str2double reads as 0 or less hides the price row.
			if (pointViewType.category == 1) {
				integralText.setText(pointViewType.activity_integral);
				priceText.setText(pointViewType.activity_price);
				unitIntegral = pointViewType.activity_integral;
				unitPrice = pointViewType.activity_price;
				if (!(MsStringUtils.str2double(pointViewType.activity_price) > 0))
					priceLayout.setVisibility(View.GONE);
			} else {
				integralText.setText(pointViewType.integral);
				priceText.setText(pointViewType.price);
				unitIntegral = pointViewType.integral;
				unitPrice = pointViewType.price;
				if (!(MsStringUtils.str2double(pointViewType.price) > 0))
					priceLayout.setVisibility(View.GONE);
			}
		}
		// Totals are the quantity times the unit values, and shipping is added to cash only. For
		// example, num "2", unit integral "100", unit price "5" and courier_price "10" give 200
		// points and 20.0 cash. This line runs even when pointViewType is null, and shipping is
		// then read as missing.
		Double pointPrice = MsStringUtils.str2int(num)
				* MsStringUtils.str2double(unitIntegral);
		Double moneyPrice = MsStringUtils.str2int(num)
				* MsStringUtils.str2double(unitPrice)
				+ MsStringUtils.str2double(pointViewType != null ? pointViewType.courier_price : null);
		// Every total label gets the same value, passed through Validate.formateRate and then
		// subZeroAndDot, so the summary, the actual price and the three per-method price labels
		// always agree.
		totalIntegralText.setText(Validate.subZeroAndDot(Validate.formateRate(pointPrice + "")));
		totalPriceText.setText("￥"
				+ Validate.subZeroAndDot(Validate.formateRate(moneyPrice + "")));
		actualPriceText.setText("￥"
				+ Validate.subZeroAndDot(Validate.formateRate(moneyPrice + "")));
		pointPriceText.setText("￥"
				+ Validate.subZeroAndDot(Validate.formateRate(moneyPrice + "")));
		unionPayPriceText.setText("￥"
				+ Validate.subZeroAndDot(Validate.formateRate(moneyPrice + "")));
		wechatPriceText.setText("￥"
				+ Validate.subZeroAndDot(Validate.formateRate(moneyPrice + "")));
		payAmount = (moneyPrice + "");
		// The bottom total shows the cash amount; with the example above it shows 20. The points
		// total is shown separately.
		payTotalText.setText("￥"
				+ Validate.subZeroAndDot(Validate.formateRate(moneyPrice + "")));
		// The shipping label is set only when a product exists, and the raw courier_price goes
		// through subZeroAndDot without formateRate.
		if (pointViewType != null)
			courierPriceText.setText("￥" + Validate.subZeroAndDot(pointViewType.courier_price));
		// The cash option is the default selection, so its actual-price label is shown and every
		// other method's label stays hidden until the user picks another.
		payType = 4;
		selectPay(cashPayButton, actualPriceText);
	}

	@Override
	protected void onResume() {
		super.onResume();
		switch (payStatus) {
		case 1:
			sendBroadcast("order.update.refresh");
			finish();
			break;
		case 3:
			sendBroadcast("order.update.refresh");
			finish();
			break;
		case 2:
			sendBroadcast("order.wechat.success");
			if (fromType == 0) {
				Intent intent = new Intent();
				intent.setClass(mContext, OrderPoint2ListActivity.class);
				startActivity(intent);
			}
			finish();
		}
	}

	/**
	 * When 0, a successful payment opens OrderPoint2ListActivity before this screen closes, both
	 * in onResume and in onActivityResult; other values only close the screen.
	 */
	public int fromType = 0;

	/**
	 * These callbacks are created during field initialisation, before onCreate runs, and each
	 * holds this activity; userInfoCallBack receives the result of the getUserInfo request made in
	 * ensureUi.
	 */
	public CallBack userInfoCallBack = new PointSubOrderUserInfoCallBack(this);
	public CallBack payCallBack = new PointSubOrderPlaceCallBack(this);
	public CallBack orderCallBack = new PointPayCallBack(this);

	private Button dialogCancelButton;

	public CallBack payInfoCallBack = new PointOrderPayInfoCallBack(this);
	/**
	 * The selected payment label and button, kept as a pair by selectPay; both stay null until
	 * ensureUi makes the first selection.
	 */
	TextView selectedPayText = null;
	Button selectedPayButton = null;
	private Button shareButton;
	public String messageText = "";

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data != null) {
			String resultCode1 = "";
			Bundle extend = data.getExtras();
			String payResult = extend.getString("pay_result");
			if (payResult.equalsIgnoreCase("success")) {
				resultCode1 = "支付成功！";
			} else if (payResult.equalsIgnoreCase("fail")) {
				resultCode1 = "支付失败！";
			} else if (payResult.equalsIgnoreCase("cancel")) {
				resultCode1 = "用户取消了支付";
			}
			showMessage(resultCode1);
			if ((fromType == 0) && (resultCode1.contains("成功"))) {
				Intent intent = new Intent();
				intent.setClass(mContext, OrderPoint2ListActivity.class);
				startActivity(intent);
			}
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_DEL) {

			if (pwdEdit6.isFocused()) {
				String content = pwdEdit6.getText().toString();
				if (content.length() > 0) {
					pwdEdit6.setText("");
				} else {
					pwdEdit5.setText("");
					pwdEdit5.setFocusableInTouchMode(true);
					pwdEdit5.setFocusable(true);
					pwdEdit5.requestFocus();
				}

				return true;
			}
			if (pwdEdit5.isFocused()) {
				String content = pwdEdit5.getText().toString();
				if (content.length() > 0) {
					pwdEdit5.setText("");
				} else {
					// Unlike the other branches, this one moves focus before clearing, so
					// pwdEdit4's text watcher runs while pwdEdit4 already has focus.
					pwdEdit4.setFocusableInTouchMode(true);
					pwdEdit4.setFocusable(true);
					pwdEdit4.requestFocus();
					pwdEdit4.setText("");
				}

				return true;
			}
			if (pwdEdit4.isFocused()) {
				String content = pwdEdit4.getText().toString();
				if (content.length() > 0) {
					pwdEdit4.setText("");
				} else {
					pwdEdit3.setText("");
					pwdEdit3.setFocusableInTouchMode(true);
					pwdEdit3.setFocusable(true);
					pwdEdit3.requestFocus();
				}

				return true;
			}
			if (pwdEdit3.isFocused()) {
				String content = pwdEdit3.getText().toString();
				if (content.length() > 0) {
					pwdEdit3.setText("");
				} else {
					pwdEdit2.setText("");
					pwdEdit2.setFocusableInTouchMode(true);
					pwdEdit2.setFocusable(true);
					pwdEdit2.requestFocus();
				}

				return true;
			}
			if (pwdEdit2.isFocused()) {
				String content = pwdEdit2.getText().toString();
				if (content.length() > 0) {
					pwdEdit2.setText("");
				} else {
					pwdEdit1.setText("");
					pwdEdit1.setFocusableInTouchMode(true);
					pwdEdit1.setFocusable(true);
					pwdEdit1.requestFocus();
				}

				return true;
			}
			// 删除键始终由本页处理
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Keeps exactly one payment option marked: the previous label is hidden and its button
	 * unselected before the new pair is shown and selected. The first call has nothing to undo,
	 * and both arguments are dereferenced, so neither may be null. Because the labels are the
	 * per-method price texts, the amount shows only beside the chosen method.
	 */
	public void selectPay(Button button, TextView text) {
		if (selectedPayText != null) {
			selectedPayText.setVisibility(View.GONE);
			selectedPayButton.setSelected(false);
		}

		selectedPayText = text;
		selectedPayButton = button;
		selectedPayText.setVisibility(View.VISIBLE);
		selectedPayButton.setSelected(true);
	}

	/**
	 * Static accessors that let the listener classes imported from the unnamed package reach these
	 * private fields. getPayOptionRow returns the share dialog layout, and each Check getter
	 * returns that method's price label.
	 */
	public static Button getPwdConfirmButton(PointSubOrderActivity p) {
		return p.payButton;
	}
	public static LinearLayout getPayOptionRow(PointSubOrderActivity p) {
		return p.shareDialogLayout;
	}
	public static Button getPayMethodOneButton(PointSubOrderActivity p) {
		return p.unionPayButton;
	}
	public static TextView getPayMethodOneCheck(PointSubOrderActivity p) {
		return p.unionPayPriceText;
	}
	public static Button getPayMethodTwoButton(PointSubOrderActivity p) {
		return p.pointPayButton;
	}
	public static TextView getPayMethodTwoCheck(PointSubOrderActivity p) {
		return p.pointPriceText;
	}
	public static Button getPayMethodThreeButton(PointSubOrderActivity p) {
		return p.wechatPayButton;
	}
	public static TextView getPayMethodThreeCheck(PointSubOrderActivity p) {
		return p.wechatPriceText;
	}

}
