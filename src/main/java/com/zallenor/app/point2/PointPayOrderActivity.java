/*
 * Runs the checkout screen for a points-mall order: it reads the order from the launching Intent,
 * works out the points and cash totals, fills the page, and keeps one payment row marked as
 * chosen. onCreate looks up views, then binds listeners, then fills data, and ensureUi depends on
 * the first two having run. Click handling, the six-box password entry and server replies are in
 * separate listener and CallBack classes, each built with this activity. This class exposes its
 * state to them through public fields and the static getters at the bottom. On each resume,
 * payState and flag decide whether the screen broadcasts, opens the order list and closes; a
 * returned result Intent is handled the same way.
 */
package com.zallenor.app.point2;

import android.content.Intent;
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
import com.zallenor.app.type.OrderIsPay;
import com.zallenor.app.type.OrderPoint2ListType;
import com.zallenor.app.type.OrderPointType;
import com.zallenor.app.type.UserResponse;
import com.zallenor.app.util.ImageLoaderUtil;
import com.zallenor.app.util.Validate;
import com.zallenor.app.widget.FLActivity;

import unnamed.PointPayOrderUserInfoCallBack;
import unnamed.PointPayOrderPasswordSubmitClick;
import unnamed.PointPayOrderSubmitClick;
import unnamed.PointPayOrderChannelAClick;
import unnamed.PointPayOrderChannelBClick;
import unnamed.PointPayOrderChannelCClick;
import unnamed.PointPayOrderChannelDClick;
import unnamed.PointPayOrderChannelEClick;
import unnamed.PointPayOrderChannelFClick;
import unnamed.PointPayOrderChannelGClick;
import unnamed.PointPayOrderChannelHClick;
import unnamed.PointPayOrderPayStatusCallBack;
import unnamed.PointPayOrderPwdBox2Watcher;
import unnamed.PointPayOrderPwdBox3Watcher;
import unnamed.PointPayOrderPwdBox4Watcher;
import unnamed.PointPayOrderPwdBox5Watcher;
import unnamed.PointPayOrderPwdBox6Watcher;
import unnamed.PayOrderCallBack;
import unnamed.PointPayOrderNoOpListener;
import unnamed.PointPayOrderHideListener;
import unnamed.PointPayOrderShareListener;
import unnamed.PointPayOrderAddressListener;
import unnamed.PointPayOrderPlaceholderListener;
import unnamed.PointPayOrderDismissListener;

/**
 * 支付
 */
public class PointPayOrderActivity extends FLActivity {
	
	/**
	 * The four pay-channel buttons; bindListener gives each its own listener instance, and the
	 * static getters expose all of them except alipayButton.
	 */
	private Button alipayButton;
	private Button wechatButton;
	private Button unionPayButton;
	private Button balanceButton;
	
	/**
	 * Amount labels beside three of the pay choices; ensureUi sets all three to the same cash
	 * total.
	 */
	private TextView balanceAmount;
	private TextView wechatAmount;
	private TextView unionPayAmount;
	private Button ok;
	private Button cancel;
	
	private LinearLayout balanceLayout;
	
	/**
	 * orderPayInfo, payMethod and payState are public, so code outside the class can set them; in
	 * this class payState is only read, in onResume.
	 */
	public OrderIsPay orderPayInfo;
	public int payMethod;
	public int payState;
	
	public ScrollView scrollView;
	
	TextView titleText;
	TextView subtitleText;
	TextView priceText;
	ImageView goodPic;
	TextView goodName;
	TextView specText;
	TextView integralText;
	TextView priceLabel;
	TextView quantityText;
	
	LinearLayout priceLayout;
	LinearLayout topLayout;
	
	public TextView pointText;
	TextView integralTotalText;

	TextView courierPriceText;
	TextView totalText;
	TextView payAmountText;
	
	LinearLayout alipayLayout;
	LinearLayout wechatLayout;
	LinearLayout unionPayLayout;
	
	LinearLayout couponLayout;
	public LinearLayout payMethodLayout;
	/**
	 * Six single-digit password boxes; focus steps forward through the text watchers on boxes 1 to
	 * 5, and back through onKeyDown.
	 */
	public EditText pwdDigit1;
	public EditText pwdDigit2;
	public EditText pwdDigit3;
	public EditText pwdDigit4;
	public EditText pwdDigit5;
	public EditText pwdDigit6;
	Button confirmButton;
    Button cancelButton;
    
    public TextView balanceText;
    public TextView payPanelText;
    public Button payButton;
    /**
     * Per-unit points, per-unit price, delivery fee and quantity, kept as the strings the order
     * object carries; ensureUi turns them into numbers.
     */
    String integral;
    String price;
    
    String courierPrice;//快递费
    String quantity;
    
	String specDetail = "";
	String emptyText  = "";
	
	public UserResponse userInfo;
	/**
	 * Read from the Intent extra "flag", default 0; only when it is 0 does a successful payment
	 * open the order list.
	 */
	public int flag = 0;
	
	 /**
	  * orderSn and totalPrice are filled by ensureUi, with totalPrice holding the Double's string
	  * form such as "24.8".
	  */
	 public String payPassword = "";
	 public String orderSn;
	 public String totalPrice;
	 
	 /**
	  * The order arrives as one of two Serializable extras; if both are present, orderPointType is
	  * applied second and its values win.
	  */
	 OrderPoint2ListType.PointList pointList;
	 OrderPointType orderPointType;
	
	/**
	 * Each CallBack is built once per activity with a reference to it; userInfoCallBack is the one
	 * ensureUi hands to getUserInfo.
	 */
	CallBack userInfoCallBack = new PointPayOrderUserInfoCallBack(this);
	public CallBack payInfoCallBack = new PointPayOrderPayStatusCallBack(this);
	public CallBack validatePwdCallBack = new PayOrderCallBack(this);
	
    
    /**
     * The pay row currently marked; both start null and are only ever set together, by selectPay.
     */
    TextView selectedText = null;
	Button selectedButton = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	navSetContentView(R.layout.point2_pay);
        
    	// Order matters: bindListener and ensureUi dereference the views that linkUiVar looks up.
    	linkUiVar();
		bindListener();
		ensureUi();
    }
    
	@Override
	public void linkUiVar() {
		
		scrollView=(ScrollView)findViewById(R.id.point2_pay_ll_scroll);
		topLayout=(LinearLayout)findViewById(R.id.pay_ll_top);
		priceLayout=(LinearLayout)findViewById(R.id.pay_ll_subtitle);
		titleText=(TextView)findViewById(R.id.pay_tv_title);
		subtitleText=(TextView)findViewById(R.id.pay_tv_subtitle);
		priceText=(TextView)findViewById(R.id.pay_tv_price);
		goodPic=(ImageView)findViewById(R.id.pay_iv_pic);
		priceLabel=(TextView)findViewById(R.id.pay_tv_price_b);
		specText=(TextView)findViewById(R.id.pay_tv_spec);
		
		alipayButton=(Button)findViewById(R.id.point_pay_alilpay_select);
		wechatButton=(Button)findViewById(R.id.point_pay_wechat_select);
		unionPayButton=(Button)findViewById(R.id.point_pay_unionpay_select);
		balanceButton=(Button)findViewById(R.id.point_pay_balance_select);
		balanceAmount=(TextView)findViewById(R.id.point_pay_balance_amount);
		wechatAmount=(TextView)findViewById(R.id.point_pay_wechat_amount);
		unionPayAmount=(TextView)findViewById(R.id.point_pay_unionpay_amount);
		
		alipayLayout=(LinearLayout)findViewById(R.id.point_pay_alipay_ll);
		wechatLayout=(LinearLayout)findViewById(R.id.point_pay_wechat_ll);
		unionPayLayout=(LinearLayout)findViewById(R.id.point_pay_unionpay_ll);
		
		payAmountText=(TextView)findViewById(R.id.pay_et_wallet);
		integralTotalText=(TextView)findViewById(R.id.pay_tv_integral);
		goodName=(TextView)findViewById(R.id.pay_tv_goodname);
		
		quantityText=(TextView)findViewById(R.id.order_tv_prices2);
		courierPriceText=(TextView)findViewById(R.id.pay_et_freight);
		integralText=(TextView)findViewById(R.id.order_tv_integral);
		couponLayout=(LinearLayout)findViewById(R.id.pay_ll_coupon);
		payMethodLayout=(LinearLayout)findViewById(R.id.pay_ll_mehod);
		pwdDigit1=(EditText)findViewById(R.id.pay_et_pwd_n1);
		pwdDigit2=(EditText)findViewById(R.id.pay_et_pwd_n2);
    	pwdDigit3=(EditText)findViewById(R.id.pay_et_pwd_n3);
    	pwdDigit4=(EditText)findViewById(R.id.pay_et_pwd_n4);
    	pwdDigit5=(EditText)findViewById(R.id.pay_et_pwd_n5);
    	pwdDigit6=(EditText)findViewById(R.id.pay_et_pwd_n6);
		
    	confirmButton=(Button)findViewById(R.id.order_btn_confirm);
		cancelButton=(Button)findViewById(R.id.order_btn_cancelpay);
		
		balanceText=(TextView)findViewById(R.id.pay_carets_wallet);
		payPanelText=(TextView)findViewById(R.id.pay_pay_btn_wallet);
		payButton=(Button)findViewById(R.id.pay_btn_pay);
		totalText=(TextView)findViewById(R.id.order_tv_prices);
		pointText=(TextView)findViewById(R.id.pay_et_integral);
		
		ok = (Button)findViewById(R.id.point_pay_wallet_ok);
		cancel = (Button)findViewById(R.id.point_pay_wallet_cancel);
		balanceLayout = (LinearLayout)findViewById(R.id.point_pay_wallet_ll);
		
	}
	
	@Override
	public void bindListener() {
		// Every listener instance is built with this activity as its only argument; none receives
		// a copy of the order data.
		alipayButton.setOnClickListener(new PointPayOrderSubmitClick(this));
		balanceLayout.setOnClickListener(new PointPayOrderNoOpListener(this));
		ok.setOnClickListener(new PointPayOrderHideListener(this));
		cancel.setOnClickListener(new PointPayOrderShareListener(this));
		topLayout.setOnClickListener(new PointPayOrderAddressListener(this));
		alipayLayout.setOnClickListener(new PointPayOrderChannelAClick(this));
		unionPayButton.setOnClickListener(new PointPayOrderChannelBClick(this));
		wechatLayout.setOnClickListener(new PointPayOrderChannelCClick(this));
		wechatButton.setOnClickListener(new PointPayOrderChannelDClick(this));
		unionPayLayout.setOnClickListener(new PointPayOrderChannelEClick(this));
		balanceButton.setOnClickListener(new PointPayOrderChannelFClick(this));
		couponLayout.setOnClickListener(new PointPayOrderChannelGClick(this));
		payButton.setOnClickListener(new PointPayOrderChannelHClick(this));
		payMethodLayout.setOnClickListener(new PointPayOrderPlaceholderListener(this));
		confirmButton.setOnClickListener(new PointPayOrderDismissListener(this));
    	 cancelButton.setOnClickListener(new PointPayOrderPasswordSubmitClick(this));

     // 每个密码框输入后移到下一个
     pwdDigit1.addTextChangedListener(new PointPayOrderPwdBox2Watcher(this));
     pwdDigit2.addTextChangedListener(new PointPayOrderPwdBox3Watcher(this));
     pwdDigit3.addTextChangedListener(new PointPayOrderPwdBox4Watcher(this));
     pwdDigit4.addTextChangedListener(new PointPayOrderPwdBox5Watcher(this));
     // pwdDigit6 gets no watcher because it is the last box.
     pwdDigit5.addTextChangedListener(new PointPayOrderPwdBox6Watcher(this));
	}

	@Override
	public void ensureUi() {
		// The page starts hidden behind a loading layout, and user info is requested before the
		// Intent is even read.
		setNavbarTitleText("订单支付");
		scrollView.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		
		//获取个人资料
	    new Api(userInfoCallBack, mApp).getUserInfo();
		Intent intent=getIntent();
		// A missing "flag" extra gives 0.
		flag=intent.getIntExtra("flag", 0);
		pointList = (OrderPoint2ListType.PointList) intent.getSerializableExtra("pointList");
		orderPointType = (OrderPointType) intent.getSerializableExtra("orderPointType");
		// Copies the order fields and fills the goods views; specText is only set when the spec is
		// non-empty, so otherwise it keeps its layout text.
		if (pointList!=null) {
			
			orderSn=pointList.order_sn;
			specDetail=pointList.spec_detail;
			quantity=pointList.num;
			courierPrice=pointList.courier_price;
			ImageLoaderUtil.setImage(goodPic, pointList.good_pic,R.drawable.vw_defaultpic);
			goodName.setText(pointList.good_name);
			if (specDetail!=null&&specDetail.length()>0) {
				specText.setText(specDetail);
			}
			integralText.setText(pointList.integral);
		priceLabel.setText(pointList.price);
		integral=pointList.integral;
		price=pointList.price;
		
			// A price of 0 or below hides priceLayout. A positive price leaves the layout as it
			// is, because the first branch is empty. For example, price "0" parses to 0.0 and
			// hides the row.
			if (MsStringUtils.str2double(pointList.price)>0) {
			} else {
				priceLayout.setVisibility(View.GONE);
			}
			
		}
		// Same copy as above for the other extra; because it runs second, it overwrites anything
		// the pointList branch set.
		if (orderPointType!=null) {
			orderSn=orderPointType.order_sn;
			specDetail=orderPointType.spec_detail;
			quantity=orderPointType.num;
			courierPrice=orderPointType.courier_price;
			ImageLoaderUtil.setImage(goodPic, orderPointType.good_pic,R.drawable.vw_defaultpic);
			goodName.setText(orderPointType.good_name);
			if (specDetail!=null&&specDetail.length()>0) {
				specText.setText(specDetail);
			}
			integralText.setText(orderPointType.integral);
			priceLabel.setText(orderPointType.price);
			integral=orderPointType.integral;
			price=orderPointType.price;
			
			if (MsStringUtils.str2double(orderPointType.price)>0) {
			} else {
				priceLayout.setVisibility(View.GONE);
			}

			
		}
		// Worked example: quantity "2", integral "100", price "12" and courierPrice "0.8" give
		// integralPrice 2*100.0 = 200.0 and totalPrice 2*12.0 + 0.8 = 24.8. The fee is added once
		// per order, not once per item.
		Double integralPrice = MsStringUtils.str2int(quantity)*MsStringUtils.str2double(integral);
		Double totalPrice = MsStringUtils.str2int(quantity)*MsStringUtils.str2double(price)+MsStringUtils.str2double(courierPrice);
		integralTotalText.setText(Validate.subZeroAndDot(Validate.formateRate(""+integralPrice)));
		quantityText.setText(" x"+quantity);
		// The same formatted cash total goes to the total line, the pay panel and all three
		// channel amounts, so after ensureUi they all match.
		totalText.setText("￥"+Validate.subZeroAndDot(Validate.formateRate(""+totalPrice)));
		payPanelText.setText("￥"+Validate.subZeroAndDot(Validate.formateRate(""+totalPrice)));
		
		balanceAmount.setText("￥"+Validate.subZeroAndDot(Validate.formateRate(""+totalPrice)));
	unionPayAmount.setText("￥"+Validate.subZeroAndDot(Validate.formateRate(""+totalPrice)));
	wechatAmount.setText("￥"+Validate.subZeroAndDot(Validate.formateRate(""+totalPrice)));
		// Kept as the raw Double string, for example "24.8", not the formatted text shown on
		// screen.
		this.totalPrice=""+totalPrice;
		// The amount to pay is the cash total, e.g. "￥24.8"; the points are shown on their own.
		payAmountText.setText("￥"+Validate.subZeroAndDot(Validate.formateRate(""+totalPrice)));
		// The fee goes through subZeroAndDot only, without formateRate, unlike the totals above.
		courierPriceText.setText("￥"+Validate.subZeroAndDot(courierPrice));
		// payMethod 4 goes with payButton and payPanelText as the initial choice. Running selectPay
		// once also records it, so a later choice can clear it.
		payMethod=4;
		
		 selectPay(payButton,payPanelText);
	}
		
		@Override
		protected void onResume() {
			super.onResume();
			// payState 1 and 3 both send the refresh broadcast and close. payState 2 sends a
			// separate success action and, when flag is 0, opens the order list before closing.
			// Any other value, including the initial 0, leaves the screen open.
			if(payState==1||payState==3){
				sendBroadcast("order.update.refresh");
				finish();
			
			}else if(payState==2){
				sendBroadcast("order.wechat.success");
				if (flag==0) {
					Intent intent = new Intent();
					intent.setClass(mContext, OrderPoint2ListActivity.class);
					startActivity(intent);
				}
				finish();
			}
			
		}

		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		    // With no result Intent nothing happens and the screen stays open; otherwise it always
		    // closes at the end.
		    if (data != null) {
		    	 //data是活动返回的数据
		    	String message = "";
		    	String result = data.getExtras().getString("pay_result");
		    	// 处理返回的支付结果
		    	if(result.equalsIgnoreCase("success")){
		    		message = "支付成功！";
		    	}else if(result.equalsIgnoreCase("fail")){
		    		message = "支付失败！";
		    	}else if(result.equalsIgnoreCase("cancel")){
		    		message = "用户取消了支付";
		    	}
		   // A result other than the three known words leaves message empty, and the empty message
		   // is still shown.
		   showMessage(message);
		   
		   // The order list opens only on success and only when flag is 0. The check is made on
		   // the shown text, so it relies on the success message containing 成功.
		   if (flag==0) {
			   if (message.contains("成功")) {
			    Intent intent = new Intent();
				intent.setClass(mContext, OrderPoint2ListActivity.class);
				startActivity(intent);
			   }
		}
		   finish();
	    }
		}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// DEL is reported as handled whichever box has focus, including box 1 or none, where
		// nothing changes; other keys go to the superclass.
		boolean consumed = true;		
		
		// 删除键：清空当前密码框，已空时回到前一个
		if (keyCode == KeyEvent.KEYCODE_DEL) {

			// In each branch, a box with text is cleared and keeps focus, while an empty box
			// clears the one before it and moves focus there. For example, with 1 and 2 entered
			// and focus on empty box 3, DEL clears box 2 and focuses it.
			if(pwdDigit6.isFocused())
			{
				if(pwdDigit6.getText().toString().length()>0)
					pwdDigit6.setText("");
				else
				{
					pwdDigit5.setText("");
					// Focusable is set again before requestFocus, which does nothing on a view
					// that is not focusable.
					pwdDigit5.setFocusableInTouchMode(true);
					pwdDigit5.setFocusable(true);
					pwdDigit5.requestFocus();
				}	
			}
			else if(pwdDigit5.isFocused())
			{
				if(pwdDigit5.getText().toString().length()>0)
					pwdDigit5.setText("");
				else
				{
					pwdDigit4.setFocusableInTouchMode(true);
					pwdDigit4.setFocusable(true);
					pwdDigit4.requestFocus();
					pwdDigit4.setText("");
				}	
			}
			else if(pwdDigit4.isFocused())
			{
				if(pwdDigit4.getText().toString().length()>0)
					pwdDigit4.setText("");
				else
				{
					pwdDigit3.setText("");
					pwdDigit3.setFocusableInTouchMode(true);
					pwdDigit3.setFocusable(true);
					pwdDigit3.requestFocus();
				}	
			}
			else if(pwdDigit3.isFocused())
			{
				if(pwdDigit3.getText().toString().length()>0)
					pwdDigit3.setText("");
				else
				{
					pwdDigit2.setText("");
					pwdDigit2.setFocusableInTouchMode(true);
					pwdDigit2.setFocusable(true);
					pwdDigit2.requestFocus();
				}	
			}
			else if(pwdDigit2.isFocused())
			{
				if(pwdDigit2.getText().toString().length()>0)
					pwdDigit2.setText("");
				else
				{
					pwdDigit1.setText("");
					pwdDigit1.setFocusableInTouchMode(true);
					pwdDigit1.setFocusable(true);
					pwdDigit1.requestFocus();
				}	
			}
			
		}
		else { consumed = super.onKeyDown(keyCode, event); }
		
		return consumed;
		
	}
	
	
	
	/**
	 * Keeps exactly one row marked: the previous text is hidden and its button deselected, then
	 * the new pair is shown and selected. Both arguments must be non-null, and passing the pair
	 * already marked leaves it marked.
	 */
	public void selectPay(Button button,TextView text){
		if(selectedText!=null){
			selectedText.setVisibility(View.GONE);
			selectedButton.setSelected(false);
		}
		selectedText=text;
		selectedButton=button;
		selectedText.setVisibility(View.VISIBLE);
		selectedButton.setSelected(true);
	}

	/**
	 * Static getters give code outside the class access to private views; each returns exactly the
	 * field named in its body.
	 */
	public static Button getPwdConfirmButton(PointPayOrderActivity p) {
		return p.cancelButton;
	}
	public static LinearLayout getShareLayout(PointPayOrderActivity p) {
		return p.balanceLayout;
	}
	public static Button getPayIcon1(PointPayOrderActivity p) {
		return p.unionPayButton;
	}
	public static TextView getPayName1(PointPayOrderActivity p) {
		return p.unionPayAmount;
	}
	public static Button getPayIcon2(PointPayOrderActivity p) {
		return p.wechatButton;
	}
	public static TextView getPayName2(PointPayOrderActivity p) {
		return p.wechatAmount;
	}
	public static Button getPayIcon3(PointPayOrderActivity p) {
		return p.balanceButton;
	}
	public static TextView getPayName3(PointPayOrderActivity p) {
		return p.balanceAmount;
	}
}
