/*
 * Runs the order payment screen. ensureUi reads the order from the launching intent, works out the
 * amount (the order total plus any positive service fee), writes it into every amount label and
 * preselects payNowButton. selectPay keeps exactly one method button selected with its amount
 * label visible. Handler, watcher, receiver and callback classes outside this class are built with
 * the activity and work through its public fields and static getters. A finished payment comes
 * back either through onResume, which reads payType, or through onActivityResult, which reads a
 * "pay_result" extra. Either path may open the order list matching orderType before the activity
 * finishes.
 */
package com.zallenor.app.food;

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
import com.zallenor.app.order.OrderFoodListActivity;
import com.zallenor.app.order.OrderOtherListActivity;
import com.zallenor.app.type.OrderIsPay;
import com.zallenor.app.type.UserResponse;
import com.zallenor.app.widget.FLActivity;

import unnamed.BalanceCallBack;
import unnamed.SelectPayMode2Listener;
import unnamed.SelectPayMode1Listener;
import unnamed.SelectPayMode1AltListener;
import unnamed.SelectPayMode3Listener;
import unnamed.SelectPayMode3AltListener;
import unnamed.SelectPayMode4Listener;
import unnamed.SelectPayMode4AltListener;
import unnamed.PayPwdBox2Watcher;
import unnamed.PayPwdBox3Watcher;
import unnamed.PayPwdBox4Watcher;
import unnamed.PayResultCallBack;
import unnamed.PayPwdBox5Watcher;
import unnamed.PayPwdBox6Watcher;
import unnamed.PayPwdCallBack;
import unnamed.WechatPayReceiver;
import unnamed.NoOpClickListener3;
import unnamed.HidePanelClickListener;
import unnamed.PayPwdSubmitListener;
import unnamed.PayClickListener;
import unnamed.SelectPayMode2AltListener;

/**
 * The private method buttons and amount labels are reached from outside only through the static
 * getters below.
 */
public class PayOrderActivity extends FLActivity {

	private Button wechatPayButton;
    private Button unionPayButton;
    private Button alipayButton;
    private Button cashPayButton;

    private TextView cashAmountText;
    private TextView unionAmountText;
    private TextView alipayAmountText;
    
    LinearLayout payListLayout;
    
    public LinearLayout passwordLayout;
    public EditText passwordDigit1; 
    public EditText passwordDigit2;
    public EditText passwordDigit3;
    public EditText passwordDigit4;
    public EditText passwordDigit5;
    public EditText passwordDigit6; // 支付密码
    
    Button confirmButton;
    Button cancelButton;
    LinearLayout payMethodOneLayout;
    LinearLayout payMethodTwoLayout;
    LinearLayout payMethodThreeLayout;

    TextView shopNameText;
    TextView foodNumText;
    TextView totalPriceText;
    public TextView orderTotalText;
    
    public TextView payAmountText;
    public Button payNowButton;   //立即支付按钮
    
    /**
     * Starts at 0 and is set only from outside this class. onResume acts on 1, 2 or 3 and ignores
     * every other value.
     */
    public int payType = 0;
    public String password = "";

    /**
     * This pair is always set together in selectPay, so testing one for null is enough to guard
     * both. Both are null until the first call.
     */
    TextView selectedAmountText = null;
    Button selectedPayButton = null;
    
    /**
     * Set to 4 in ensureUi alongside the default selection of payNowButton.
     */
    public int payMode;
    
    /**
     * Comes from the "type" extra and picks the list screen opened after success: 1 opens the food
     * list, 2 to 8 open the other list.
     */
    public int orderType = 0;
    public OrderIsPay payStatus;   //支付状态
    
    public String orderSn;
    public String totalMoney;
    String shopName;
    String foodNum;
    String serviceFee;
    /**
     * ensureUi reads the "takeout" extra twice, and the second read wins. The final value is the
     * extra, or 0 when it is missing.
     */
    public int takeoutFlag = 0;
    
    /**
     * From the "flag" extra. Only when it is 0 does a successful payment open an order list before
     * finishing.
     */
    public int fromOrder = 0;
    public UserResponse userInfo;
    
    /**
     * Registered in onCreate for three actions and unregistered in onDestroy.
     */
    BroadcastReceiver payResultReceiver;   //支付结果广播
    
    /**
     * payCallBack receives the getUserInfo response requested at the end of ensureUi; the other
     * two are public for outside classes to use.
     */
    public CallBack payCallBack = new BalanceCallBack(this);
    public CallBack orderCallBack = new PayResultCallBack(this);
    public CallBack validatePwdCallBack = new PayPwdCallBack(this);

    /**
     * Static getters give outside classes access to the private method buttons and amount labels,
     * for example to pass them to selectPay.
     */
    public static Button getWechatPayButton(PayOrderActivity activity) {
    	return activity.wechatPayButton;
    }
    
    public static Button getAlipayButton(PayOrderActivity activity) {
    	return activity.alipayButton;
    }
    
    public static Button getUnionPayButton(PayOrderActivity activity) {
    	return activity.unionPayButton;
    }
    
    public static Button getCashPayButton(PayOrderActivity activity) {
    	return activity.cashPayButton;
    }
    
    public static TextView getUnionAmountText(PayOrderActivity activity) {
    	return activity.unionAmountText;
    }
    
    public static TextView getAlipayAmountText(PayOrderActivity activity) {
    	return activity.alipayAmountText;
    }

    public static TextView getCashAmountText(PayOrderActivity activity) {
    	return activity.cashAmountText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // navSetContentView comes from FLActivity and must run before linkUiVar so that the ids
        // can be found.
        navSetContentView(R.layout.pay_order);
        linkUiVar();
        bindListener();
        ensureUi();
        
        payResultReceiver = new WechatPayReceiver(this);
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("order.wechat.success");
        mIntentFilter.addAction("com.zallenor.PAYSET");
        mIntentFilter.addAction("order.wechat.fail");
        // Receiving starts only after ensureUi, so the initial selection and the user-info request
        // happen before any pay broadcast can arrive.
        registerReceiver(payResultReceiver, mIntentFilter);
        
    }

    @Override
    protected void onDestroy() {
    	super.onDestroy();
        unregisterReceiver(payResultReceiver);
    	
    }
    
    @Override
    public void linkUiVar() {
        wechatPayButton = (Button) findViewById(R.id.wechat_pay_button);
        unionPayButton = (Button) findViewById(R.id.union_pay_button);
        alipayButton = (Button) findViewById(R.id.alipay_button);
        cashPayButton = (Button) findViewById(R.id.cash_pay_button);
        cashAmountText = (TextView) findViewById(R.id.cash_amount_text);
        unionAmountText = (TextView) findViewById(R.id.union_amount_text);
        alipayAmountText = (TextView) findViewById(R.id.alipay_amount_text);
        
        // The field numbers do not follow the ids: payMethodOneLayout holds pay_method_2 and
        // payMethodTwoLayout holds pay_method_1.
        payMethodOneLayout = (LinearLayout) findViewById(R.id.pay_method_2);
        payMethodTwoLayout = (LinearLayout) findViewById(R.id.pay_method_1);
        payMethodThreeLayout = (LinearLayout) findViewById(R.id.pay_method_3);
        
        totalPriceText = (TextView) findViewById(R.id.pay_total_price_text);
        shopNameText = (TextView) findViewById(R.id.pay_shop_name);
        foodNumText = (TextView) findViewById(R.id.f_shop_name);
        payListLayout = (LinearLayout) findViewById(R.id.pay_list);
        
        passwordLayout = (LinearLayout) findViewById(R.id.pwd_input_layout);
        passwordDigit1 = (EditText) findViewById(R.id.password_text_1);
        passwordDigit2 = (EditText) findViewById(R.id.password_text_2);
        passwordDigit3 = (EditText) findViewById(R.id.password_text_3);
        passwordDigit4 = (EditText) findViewById(R.id.password_text_4);
        passwordDigit5 = (EditText) findViewById(R.id.password_text_5);
        passwordDigit6 = (EditText) findViewById(R.id.password_text_6);

        // The confirm and cancel buttons use generic ids, so each resolves to the first matching
        // view in pay_order.
        confirmButton = (Button) findViewById(R.id.left_button);
        cancelButton = (Button) findViewById(R.id.right_button);
        orderTotalText = (TextView) findViewById(R.id.f_count_text);
        payAmountText = (TextView) findViewById(R.id.pay_total_price);
        payNowButton = (Button) findViewById(R.id.paynow_button);
        
    }

    @Override
    public void bindListener() {
        // Each handler receives this activity. A method layout and its button get separate
        // listener objects, so a tap on either one is handled independently.
        payNowButton.setOnClickListener(new SelectPayMode4AltListener(this));
        payListLayout.setOnClickListener(new SelectPayMode4Listener(this));
        
        passwordLayout.setOnClickListener(new NoOpClickListener3(this));
        confirmButton.setOnClickListener(new HidePanelClickListener(this));
        cancelButton.setOnClickListener(new PayPwdSubmitListener(this));

        wechatPayButton.setOnClickListener(new PayClickListener(this));
        payMethodOneLayout.setOnClickListener(new SelectPayMode2AltListener(this));
        alipayButton.setOnClickListener(new SelectPayMode2Listener(this));
        payMethodTwoLayout.setOnClickListener(new SelectPayMode1Listener(this));
        unionPayButton.setOnClickListener(new SelectPayMode1AltListener(this));
        payMethodThreeLayout.setOnClickListener(new SelectPayMode3Listener(this));
        cashPayButton.setOnClickListener(new SelectPayMode3AltListener(this));
        
        // 输入密码
        passwordDigit1.addTextChangedListener(new PayPwdBox2Watcher(this));
        // Boxes one to five each get a watcher built with this activity; box six gets none.
        // Backspace handling for all boxes is in onKeyDown.
        passwordDigit2.addTextChangedListener(new PayPwdBox3Watcher(this));
        passwordDigit3.addTextChangedListener(new PayPwdBox4Watcher(this));
        passwordDigit4.addTextChangedListener(new PayPwdBox5Watcher(this));
        passwordDigit5.addTextChangedListener(new PayPwdBox6Watcher(this));
    }

    @Override
    public void ensureUi() {
        setNavbarTitleText("订单支付");
		Intent intent = getIntent();
		orderType = intent.getIntExtra("type", 0);    //订单类型
		orderSn = intent.getStringExtra("order_sn");
        shopName = intent.getStringExtra("s_name");
        totalMoney = intent.getStringExtra("total_money");
        takeoutFlag = intent.getIntExtra("takeout", 1);
        foodNum = intent.getStringExtra("num");
        serviceFee = intent.getStringExtra("service");

        String payAmount = totalMoney;   //判断是否要加上服务费
        // The fee counts only when it is present and parses above zero. The sum is built from
        // doubles, so its text changes form: total "20" with service "2" becomes "22.0", while
        // with no fee the original "20" is shown unchanged.
        if( serviceFee != null && MsStringUtils.str2double(serviceFee) > 0 )
            payAmount = MsStringUtils.str2double(serviceFee) + MsStringUtils.str2double(totalMoney) + "";

        foodNumText.setText(foodNum + "");
        shopNameText.setText(shopName);
        // The same amount string goes into all five amount labels, so each method shows an
        // identical figure.
        totalPriceText.setText("￥" + payAmount);
        unionAmountText.setText("￥" + payAmount);
        alipayAmountText.setText("￥" + payAmount);
        cashAmountText.setText("￥" + payAmount);
        takeoutFlag = intent.getIntExtra("takeout", 0);
        
		fromOrder = intent.getIntExtra("flag",0);
        payAmountText.setText("￥" + payAmount);
        
        payMode = 4;
        // Makes payNowButton the starting selection. Because nothing is selected yet, selectPay
        // skips its clearing step on this first call.
        selectPay(payNowButton, payAmountText);
        
        //获取用户信息
        new Api(payCallBack, mApp).getUserInfo();
    }
    
    /**
     * Hides the previous amount label and deselects the previous button, then shows and selects
     * the new pair. Passing the pair that is already selected hides it and shows it again, so it
     * stays visible.
     */
    public void selectPay(Button button, TextView textView) {
        if (selectedAmountText != null) {
            selectedAmountText.setVisibility(View.GONE);
            selectedPayButton.setSelected(false);
        }

        selectedAmountText = textView;
        selectedPayButton = button;
        selectedAmountText.setVisibility(View.VISIBLE);
        selectedPayButton.setSelected(true);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs when the screen first appears; payType is 0 then, so the else branch
        // returns and the screen stays open.
        if(payType == 1 || payType == 3) {
            // Types 1 and 3 only send the refresh action and then reach finish below.
            sendBroadcast("order.update.refresh");   //刷新订单列表
        } else if (payType == 2) {
            sendBroadcast("order.wechat.success");
            // With fromOrder not 0, only the success action is sent and the activity finishes
            // without opening a list.
            if(fromOrder == 0) {
            	Intent intent = new Intent();
            	// Type 1 opens the food order list, and types 2 to 8 all open the other order
            	// list. Any other value sets no target class.
            	switch (orderType) {
    			case 1:
    	        	intent.setClass(mContext, OrderFoodListActivity.class);
    				break;
    			case 2:
    			case 3:
    	        	intent.setClass(mContext, OrderOtherListActivity.class);
    				break;
    			case 4:
    	        	intent.setClass(mContext, OrderOtherListActivity.class);
    				break;
    			case 5:
    	        	intent.setClass(mContext, OrderOtherListActivity.class);
    				break;
    			case 6:
    	        	intent.setClass(mContext, OrderOtherListActivity.class);
    				break;
    			case 7:
    	        	intent.setClass(mContext, OrderOtherListActivity.class);
    				break;
    			case 8:
    	        	intent.setClass(mContext, OrderOtherListActivity.class);
    				break;
    			default:
    				break;
    			}
            	intent.putExtra("type", orderType);
            	startActivity(intent);
            }
        } else {
        	return;
        }  
        // Reached after types 1, 2 and 3, so each of them closes this screen.
        finish();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode,    Intent data) {  
            // A result without data returns before finish, so the pay screen stays open.
            if(data == null) return;  
            String msg = "";  
            //解析支付结果
            String str = data.getExtras().getString("pay_result");   
            if(str.equalsIgnoreCase("success")) {  
                msg = "支付成功！";  
            } else if(str.equalsIgnoreCase("fail")) {   
                msg = "支付失败！";  
            } else if(str.equalsIgnoreCase("cancel")) {   
                msg = "用户取消了支付";  
            } 
            showMessage(msg);
            // Of the three messages, only the success one contains the checked text, so a list
            // opens only after success when fromOrder is 0.
            if(fromOrder == 0 && msg.contains("成功")) {
	        	Intent intent = new Intent();
	        	switch (orderType) {
				case 1:
		        	intent.setClass(mContext, OrderFoodListActivity.class);
					break;
				case 2:
				case 3:
		        	intent.setClass(mContext, OrderOtherListActivity.class);
					break;
				case 4:
		        	intent.setClass(mContext, OrderOtherListActivity.class);
					break;
				case 5:
		        	intent.setClass(mContext, OrderOtherListActivity.class);
					break;
				case 6:
		        	intent.setClass(mContext, OrderOtherListActivity.class);
					break;
				case 7:
		        	intent.setClass(mContext, OrderOtherListActivity.class);
					break;
				case 8:
		        	intent.setClass(mContext, OrderOtherListActivity.class);
					break;
				default:
					break;
				}
	        	intent.putExtra("type", orderType);
	        	startActivity(intent);
            }
            // Every result that carries data closes the screen, whatever the outcome.
            finish();
        }  
    
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Delete is always reported as handled, even when no password box is focused, so super
		// never sees it.
		boolean dispose = true;
		if (keyCode == KeyEvent.KEYCODE_DEL) {
			// If the focused box has text, delete clears it and focus stays there. If it is empty,
			// focus moves back one box and that box is cleared. For example, with boxes one to
			// three filled and box four focused and empty, delete clears box three and focuses it.
			// With box one focused, nothing happens.
			if (passwordDigit6.isFocused()) {
				if (passwordDigit6.getText().toString().length() > 0) {
					passwordDigit6.setText("");
				} else {
					passwordDigit5.setText("");
					// The box is made focusable in both modes before requestFocus, because
					// requestFocus does nothing on a view that cannot take focus.
					passwordDigit5.setFocusableInTouchMode(true);
					passwordDigit5.setFocusable(true);
					passwordDigit5.requestFocus();
				}
			} else if (passwordDigit5.isFocused()) {
				if (passwordDigit5.getText().toString().length() > 0) {
					passwordDigit5.setText("");
				} else {
					passwordDigit4.setFocusableInTouchMode(true);
					passwordDigit4.setFocusable(true);
					passwordDigit4.requestFocus();
					passwordDigit4.setText("");
				}
			} else if (passwordDigit4.isFocused()) {
				if (passwordDigit4.getText().toString().length() > 0){
					passwordDigit4.setText("");
				}else {
					passwordDigit3.setText("");
					passwordDigit3.setFocusableInTouchMode(true);
					passwordDigit3.setFocusable(true);
					passwordDigit3.requestFocus();
				}
			} else if (passwordDigit3.isFocused()) {
				if (passwordDigit3.getText().toString().length() > 0) {
					passwordDigit3.setText("");
				} else {
					passwordDigit2.setText("");
					passwordDigit2.setFocusableInTouchMode(true);
					passwordDigit2.setFocusable(true);
					passwordDigit2.requestFocus();
				}
			} else if (passwordDigit2.isFocused()) {
				if (passwordDigit2.getText().toString().length() > 0) {
					passwordDigit2.setText("");
				} else {
					passwordDigit1.setText("");
					passwordDigit1.setFocusableInTouchMode(true);
					passwordDigit1.setFocusable(true);
					passwordDigit1.requestFocus();
				}
			} 
		} else {
			// All keys other than delete keep their normal handling.
			dispose = super.onKeyDown(keyCode, event);
		}
		return dispose;
	}
	
}
