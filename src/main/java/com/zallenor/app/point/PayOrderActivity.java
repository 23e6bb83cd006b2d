/*
 * Order payment screen. ensureUi reads the order, goods and point figures from the launching
 * Intent, fills the summary and per-method price labels, preselects the balance option and
 * requests the user's info through Api. Click listeners and PIN text watchers, each built with a
 * reference to this activity, reach its private views through the static accessors and its public
 * fields. A receiver registered in onCreate and removed in onDestroy listens for three payment
 * broadcasts. onResume acts on payState, and onActivityResult acts on a returned pay_result; both
 * can close the screen.
 */
package com.zallenor.app.point;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.order.OrderPointListActivity;
import com.zallenor.app.type.OrderIsPay;
import com.zallenor.app.type.UserResponse;
import com.zallenor.app.util.Validate;
import com.zallenor.app.widget.FLActivity;

import unnamed.PayOrderUserInfoCallBack;
import unnamed.PayPointButtonListener;
import unnamed.PayMethodLayoutListener1;
import unnamed.PayAlipayButtonListener;
import unnamed.PayMethodLayoutListener2;
import unnamed.PayOtherButtonListener;
import unnamed.PayBalanceLayoutListener;
import unnamed.PayConfirmListener;
import unnamed.PinTextWatcher1;
import unnamed.PinTextWatcher2;
import unnamed.PinTextWatcher3;
import unnamed.PayOrderSuccessCallback;
import unnamed.PayPwdFifthDigitWatcher;
import unnamed.PayPwdSixthDigitWatcher;
import unnamed.OrderPayInfoCallback;
import unnamed.PayWechatResultReceiver;
import unnamed.PayOrderNoOpClickListener;
import unnamed.HidePayPanelClickListener;
import unnamed.PayPwdConfirmClickListener;
import unnamed.PayButtonClickListener;
import unnamed.SelectAlipayClickListener;

public class PayOrderActivity extends FLActivity {
	private Button btnPayWechat;
	private Button btnPayAlipay;
	private Button btnPayPoint;
	public Button btnPayBalance;
	private Button btnPayOther;
	LinearLayout layoutPayBalance;

	private TextView txtPriceWechat;
	private TextView txtPriceAlipay;

	private TextView txtPriceBalance;

	public LinearLayout layoutPinInput;
	LinearLayout layoutOption1;
	LinearLayout layoutOption2;
	LinearLayout layoutOption3;

	public EditText pinBox1;
	public EditText pinBox2;
	public EditText pinBox3;
	public EditText pinBox4;
	public EditText pinBox5;
	public EditText pinBox6;
	Button btnCancelPay;
	Button btnConfirmPay;

	public TextView txtAmount;
	public TextView txtPayPrice;

	/**
	 * Read in onResume: 0 does nothing, 1 and 3 send a refresh broadcast and finish, and 2 sends
	 * the success broadcast and finishes. The field is public, and this class never changes it
	 * from its initial 0, so outside code sets it before the activity resumes.
	 */
	public int payState = 0;

	TextView txtTotalPrice;
	TextView txtGoodsName;
	TextView txtGoodsNum;
	TextView txtPointTotal;

	TextView txtCourierPrice;
	TextView txtPayAmount;
	TextView txtPointLabel;

	public String selectedPayTag = "";
	/**
	 * The current selection pair. selectPay always assigns the view and the button together, so
	 * checking the view for null also covers the button.
	 */
	TextView selectedPayView = null;
	Button selectedPayButton = null;

	public String orderSn;
	public String payPrice;
	String goodsName;

	String goodsNum;
	public UserResponse userInfo;

	/**
	 * Taken from the "flag" extra. 0 means a successful payment opens OrderPointListActivity
	 * before this screen closes; any other value just closes the screen.
	 */
	public int orderFlag = 0;
	public OrderIsPay orderIsPay;
	public int orderType = 0;

	int takeoutFlag = 0;

	/**
	 * Set to 4 in ensureUi, together with the default selection of the balance option.
	 */
	public int payType;

	/**
	 * Kept as a field so that onDestroy can unregister the same instance that onCreate registered.
	 */
	BroadcastReceiver payResultReceiver;

	/**
	 * Callbacks bound to this activity for Api requests. userInfoCallBack receives the result of
	 * the getUserInfo request that ensureUi starts.
	 */
	public CallBack userInfoCallBack = new PayOrderUserInfoCallBack(this);
	public CallBack payCallBack = new PayOrderSuccessCallback(this);
	public CallBack orderCallBack = new OrderPayInfoCallback(this);

	/**
	 * These static accessors give code outside the class access to private views. They return the
	 * live view objects, so changes made through them show on screen.
	 */
	public static Button getBtnPayWechat(PayOrderActivity payOrderActivity) {
		return payOrderActivity.btnPayWechat;
	}

	public static Button getBtnPayPoint(PayOrderActivity payOrderActivity) {
		return payOrderActivity.btnPayPoint;
	}

	public static Button getBtnPayAlipay(PayOrderActivity payOrderActivity) {
		return payOrderActivity.btnPayAlipay;
	}

	public static Button getBtnPayOther(PayOrderActivity payOrderActivity) {
		return payOrderActivity.btnPayOther;
	}

	public static TextView getTxtPriceWechat(PayOrderActivity payOrderActivity) {
		return payOrderActivity.txtPriceWechat;
	}

	public static TextView getTxtPriceAlipay(PayOrderActivity payOrderActivity) {
		return payOrderActivity.txtPriceAlipay;
	}

	public static TextView getTxtPriceBalance(PayOrderActivity payOrderActivity) {
		return payOrderActivity.txtPriceBalance;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.navSetContentView(R.layout.activity_order_pay);

		// Order matters: views must be looked up before listeners are attached, and both must
		// happen before ensureUi writes text into them.
		this.linkUiVar();
		this.bindListener();
		this.ensureUi();

		// The receiver is registered only after ensureUi has run, so it receives none of the
		// broadcasts sent during setup.
		payResultReceiver = new PayWechatResultReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("order.wechat.success");
		intentFilter.addAction("com.zallenor.PAYSET");
		intentFilter.addAction("order.wechat.fail");
		// This registration is paired with the unregisterReceiver call in onDestroy; removing
		// either one breaks the pairing.
		registerReceiver(payResultReceiver, intentFilter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(payResultReceiver);
	}

	@Override
	public void linkUiVar() {
		btnPayWechat = (Button) findViewById(R.id.btnPayWechat);
		btnPayAlipay = (Button) findViewById(R.id.btnPayAlipay);
		btnPayPoint = (Button) findViewById(R.id.btnPayPoint);
		btnPayOther = (Button) findViewById(R.id.btnPayOther);
		txtPriceBalance = (TextView) findViewById(R.id.txtPriceBalance);
		txtPriceWechat = (TextView) findViewById(R.id.txtPriceWechat);
		txtPriceAlipay = (TextView) findViewById(R.id.txtPriceAlipay);

		layoutOption1 = (LinearLayout) findViewById(R.id.layoutOption1);
		layoutOption2 = (LinearLayout) findViewById(R.id.layoutOption2);
		layoutOption3 = (LinearLayout) findViewById(R.id.layoutOption3);
		txtTotalPrice = (TextView) findViewById(R.id.txtTotalPrice);

		txtGoodsName = (TextView) findViewById(R.id.txtGoodsName);
		txtGoodsNum = (TextView) findViewById(R.id.txtGoodsNum);
		txtCourierPrice = (TextView) findViewById(R.id.txtCourierPrice);
		txtPointTotal = (TextView) findViewById(R.id.txtPointTotal);

		layoutPayBalance = (LinearLayout) findViewById(R.id.layoutPayBalance);

		layoutPinInput = (LinearLayout) findViewById(R.id.layoutPinInput);

		pinBox1 = (EditText) findViewById(R.id.pinBox1);
		pinBox2 = (EditText) findViewById(R.id.pinBox2);
		pinBox3 = (EditText) findViewById(R.id.pinBox3);
		pinBox4 = (EditText) findViewById(R.id.pinBox4);
		pinBox5 = (EditText) findViewById(R.id.pinBox5);
		pinBox6 = (EditText) findViewById(R.id.pinBox6);
		btnConfirmPay = (Button) findViewById(R.id.btnConfirmPay);
		btnCancelPay = (Button) findViewById(R.id.btnCancelPay);
		txtAmount = (TextView) findViewById(R.id.txtAmount);
		txtPayPrice = (TextView) findViewById(R.id.txtPayPrice);
		btnPayBalance = (Button) findViewById(R.id.btnPayBalance);
		txtPayAmount = (TextView) findViewById(R.id.txtPayAmount);
		txtPointLabel = (TextView) findViewById(R.id.txtPointLabel);
	}

	@Override
	public void bindListener() {
		// Every listener and watcher gets this activity, which is why the fields they touch are
		// public or exposed through static accessors. Only pinBox1 to pinBox5 get watchers here.
		layoutPinInput.setOnClickListener(new PayOrderNoOpClickListener(this));
		btnConfirmPay.setOnClickListener(new HidePayPanelClickListener(this));
		btnCancelPay.setOnClickListener(new PayPwdConfirmClickListener(this));
		btnPayWechat.setOnClickListener(new PayButtonClickListener(this));
		layoutOption1.setOnClickListener(new SelectAlipayClickListener(this));
		btnPayPoint.setOnClickListener(new PayPointButtonListener(this));
		layoutOption2.setOnClickListener(new PayMethodLayoutListener1(this));
		btnPayAlipay.setOnClickListener(new PayAlipayButtonListener(this));
		layoutOption3.setOnClickListener(new PayMethodLayoutListener2(this));
		btnPayOther.setOnClickListener(new PayOtherButtonListener(this));
		layoutPayBalance.setOnClickListener(new PayBalanceLayoutListener(this));
		btnPayBalance.setOnClickListener(new PayConfirmListener(this));
		pinBox1.addTextChangedListener(new PinTextWatcher1(this));
		pinBox2.addTextChangedListener(new PinTextWatcher2(this));
		pinBox3.addTextChangedListener(new PinTextWatcher3(this));
		pinBox4.addTextChangedListener(new PayPwdFifthDigitWatcher(this));
		pinBox5.addTextChangedListener(new PayPwdSixthDigitWatcher(this));
	}

	@Override
	public void ensureUi() {
		this.setNavbarTitleText("订单支付");

		Intent intent = getIntent();
		// Missing int extras default to 0, so an Intent without "type", "takeout" or "flag"
		// behaves as order type 0 with flag 0.
		orderType = intent.getIntExtra("type", 0);
		orderSn = intent.getStringExtra("order_sn");

		payPrice = intent.getStringExtra("pay_price");

		goodsName = intent.getStringExtra("name");
		goodsNum = intent.getStringExtra("num");

		String courierPrice = intent.getStringExtra("courier_price");
		txtCourierPrice.setText("￥" + Validate.subZeroAndDot(courierPrice));

		String point = intent.getStringExtra("point");
		double totalPricePoint = 0.0;

		// The payable amount shown under every payment method is the raw pay_price string, without
		// the subZeroAndDot formatting used elsewhere.
		String goodsPrice = payPrice;

		// Point cost for the whole order is the per-item point value times the quantity, e.g.
		// point "10" and num "2" give 20.0, which is passed on as the string "20.0".
		totalPricePoint = MsStringUtils.str2double(point)
				* MsStringUtils.str2double(goodsNum);
		txtPointTotal.setText(Validate.subZeroAndDot(totalPricePoint + "") + "");

		txtGoodsNum.setText(goodsNum + "");
		txtGoodsName.setText(goodsName);

		String userPoint = intent.getStringExtra("user_point");

		txtPointLabel.setText("积分(可用积分:" + userPoint + ")：");

		String price = intent.getStringExtra("price");
		// Goods total is the unit price times the quantity, e.g. price "3.5" and num "2" give 7.0.
		double totalPrice = MsStringUtils.str2double(price)
				* MsStringUtils.str2double(goodsNum);
		txtPayAmount
				.setText("￥" + Validate.subZeroAndDot(totalPrice + "") + "");
		double totalPrice2 = MsStringUtils.str2double(point)
				* MsStringUtils.str2double(goodsNum);
		// Adds the point total computed just above to the numeric pay_price, e.g. point "10", num
		// "2", pay_price "5" give 25.0, shown as "￥" followed by the formatted "25.0".
		txtTotalPrice.setText("￥"
				+ Validate.subZeroAndDot(totalPrice2
						+ MsStringUtils.str2double(goodsPrice) + "") + "");

		txtPriceWechat.setText("￥" + goodsPrice + "");
		txtPriceAlipay.setText("￥" + goodsPrice + "");
		txtPriceBalance.setText("￥" + goodsPrice + "");
		takeoutFlag = intent.getIntExtra("takeout", 0);

		orderFlag = intent.getIntExtra("flag", 0);

		txtPayPrice.setText("￥" + goodsPrice + "");
		payType = 4;
		// Starts with the balance button selected and txtPayPrice visible. selectPay hides the
		// label of the previously selected method, so only one label is ever shown.
		selectPay(btnPayBalance, txtPayPrice);
		// The user info request runs asynchronously; its result goes to userInfoCallBack after
		// this method has returned.
		new Api(userInfoCallBack, mApp).getUserInfo();

	}

	public void selectPay(Button button, TextView textView) {
		// On the first call nothing is selected yet, so there is nothing to clear.
		if (this.selectedPayView != null) {
			this.selectedPayView.setVisibility(View.GONE);
			this.selectedPayButton.setSelected(false);
		}

		// Both views of the new selection must be non-null, because they are dereferenced right
		// away.
		this.selectedPayView = textView;
		this.selectedPayButton = button;

		this.selectedPayView.setVisibility(View.VISIBLE);
		this.selectedPayButton.setSelected(true);

	}

	@Override
	protected void onResume() {
		super.onResume();

		switch (payState) {
		case 0:// 无作操作 直接返回
			break;

		// Cases 1 and 3 behave the same: they tell other screens to refresh their orders and then
		// close this one.
		case 1:
			this.sendBroadcast("order.update.refresh");

			this.finish();
			break;

		// Case 2 sends "order.wechat.success", one of the actions this activity's own receiver is
		// registered for, and the receiver is still registered at this point.
		case 2:
			// 操作成功广播
			this.sendBroadcast("order.wechat.success");

			if (orderFlag == 0) {
				Intent intent2 = new Intent();
				intent2.setClass(mContext, OrderPointListActivity.class);
				startActivity(intent2);
			}

			finish();
			break;

		case 3:
			this.sendBroadcast("order.update.refresh");

			this.finish();
			break;
		default:
			break;
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		Bundle bundle = null;

		// A null result Intent returns early and leaves the screen open. Every non-null result
		// ends in finish().
		if (null == intent) {
			return;
		}

		bundle = intent.getExtras();
		String message = "";

		// Maps "success", "fail" and "cancel", ignoring case, to a user message. Any other value
		// leaves the message empty, and an empty message is still passed to showMessage.
		String result = bundle.getString("pay_result");
		if (result.equalsIgnoreCase("success")) {
			message = "支付成功！";
		} else if (result.equalsIgnoreCase("fail")) {
			message = "支付失败！";
		} else if (result.equalsIgnoreCase("cancel")) {
			message = "用户取消了支付";
		}
		this.showMessage(message);

		// The check on the message text ties navigation to the "success" branch: only that message
		// contains the success word.
		if (orderFlag == 0) {
			if (message.contains("成功")) {
				Intent intent2 = new Intent();
				intent2.setClass(mContext, OrderPointListActivity.class);
				startActivity(intent2);
			}
		}
		finish();
	}

	// Delete moves focus back through the PIN boxes
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handle;
		// Del moves backwards through the PIN boxes. If the focused box has a digit, it is
		// cleared. If the box is empty, the previous box is cleared and takes focus. Example:
		// boxes 1 to 3 are filled and box 4 is focused and empty, so Del clears box 3 and focuses
		// it.
		if (keyCode == KeyEvent.KEYCODE_DEL) {
			if (pinBox6.isFocused()) {
				if (pinBox6.getText().toString().length() > 0) {
					pinBox6.setText("");
				} else {
					// Focusable and focusable-in-touch-mode are set before requestFocus, so the
					// focus request can take effect on the earlier box.
					pinBox5.setText("");

					pinBox5.setFocusableInTouchMode(true);
					pinBox5.setFocusable(true);
					pinBox5.requestFocus();
				}
			} else if (pinBox5.isFocused()) {
				if (pinBox5.getText().toString().length() > 0) {
					pinBox5.setText("");
				} else {
					pinBox4.setFocusableInTouchMode(true);
					pinBox4.setFocusable(true);
					pinBox4.requestFocus();
					pinBox4.setText("");
				}
			} else if (pinBox4.isFocused()) {
				if (pinBox4.getText().toString().length() > 0) {
					pinBox4.setText("");
				} else {

					pinBox3.setText("");
					pinBox3.setFocusableInTouchMode(true);
					pinBox3.setFocusable(true);
					pinBox3.requestFocus();
				}
			} else if (pinBox3.isFocused()) {
				if (pinBox3.getText().toString().length() > 0) {
					pinBox3.setText("");
				} else {
					pinBox2.setText("");
					pinBox2.setFocusableInTouchMode(true);
					pinBox2.setFocusable(true);
					pinBox2.requestFocus();
				}
			} else if (pinBox2.isFocused()) {
				if (pinBox2.getText().toString().length() > 0) {
					pinBox2.setText("");
				} else {
					pinBox1.setText("");
					pinBox1.setFocusableInTouchMode(true);
					pinBox1.setFocusable(true);
					pinBox1.requestFocus();
				}
			}

			// Del is always consumed, even when pinBox1 or no PIN box has focus, so it never
			// reaches the superclass handler.
			handle = true;

		} else {
			// All other keys, including Back, follow the superclass handling.
			handle = super.onKeyDown(keyCode, event);
		}
		return handle;
	}
}
