/*
 * Detail screen for a single takeout order. ensureUi hides the scroll view, shows a loading layout
 * and requests the order named by the order_sn extra through Api.takeoutOrderInfo, with the result
 * going to OrderFoodDetailCallBack. setShops and showTimes then fill the item rows and the
 * timeline. A receiver listens for payment and order-update broadcasts while the activity exists,
 * and onResume sends a broadcast chosen by orderStatus. A successful payment result in
 * onActivityResult reloads the order.
 */
package com.zallenor.app.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.OrderFoodView;
import com.zallenor.app.type.OrderFoodView.Menu;
import com.zallenor.app.type.OrderFoodView.Time;
import com.zallenor.app.type.OrderIsPay;
import com.zallenor.app.util.Validate;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.AlipayCallBack;
import unnamed.OrderActionCallBack;
import unnamed.OrderFoodDetailCallBack;
import unnamed.OrderFoodTakeActionListener;
import unnamed.OrderFoodTakeCancelListener;
import unnamed.OrderFoodTakeCloseListener;
import unnamed.OrderPayResultReceiver;
import unnamed.UnionPayCallBack;
import unnamed.WechatPayCallBack;

public class OrderFoodTakeViewActivity extends FLActivity {
  
	BroadcastReceiver updateReceiver;
	/**
	 * Obtained in onCreate and used by setShops to inflate one row per menu item.
	 */
	private LayoutInflater inflater;
	
	public OrderFoodView orderFood;
	public String shopName;
	/**
	 * Status code of the loaded order, 0 by default; onResume reads it.
	 */
	public int orderStatus = 0;
	public int count = 0;
	public String orderSn;
	/**
	 * Sum of item quantities built up by setShops; it starts at 0 and is never reset here, so
	 * calling setShops twice on one instance adds both lists.
	 */
	public int totalNum = 0;
	
	public CallBack takeoutInfoCallBack = new OrderFoodDetailCallBack(OrderFoodTakeViewActivity.this);
	/**
	 * Callbacks are built when the activity is constructed, each holding this activity.
	 */
	CallBack payCallBack = new WechatPayCallBack(OrderFoodTakeViewActivity.this);
	CallBack cancelCallBack = new AlipayCallBack(OrderFoodTakeViewActivity.this);
	CallBack refundCallBack = new UnionPayCallBack(OrderFoodTakeViewActivity.this);
	
	
	public CallBack confirmCallBack = new OrderActionCallBack(OrderFoodTakeViewActivity.this);
	
	ImageButton backButton;
	public ScrollView scrollView;
	public TextView orderNoText;
	public TextView shopNameText;
	public TextView statusText;
	public TextView priceText;
	public LinearLayout timeLayout;
	public TextView addressText;
	public TextView phoneText;
	LinearLayout menuLayout;
	
	public TextView nameText;
	public TextView remarkText;
	public TextView deliveryText;
	public TextView payText;
	public TextView couponText;
	public TextView totalText;
	public TextView discountText;
	public TextView timeText;
	
	public Button actionButton;
	public Button cancelButton;
	public LinearLayout bottomLayout;
	
	public OrderIsPay payState;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.order_take_view);
		// Set before ensureUi starts the order request, so it exists by the time rows are
		// inflated.
		inflater = (LayoutInflater) getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		this.linkUiVar();
		this.bindListener();
		this.ensureUi();
		
		updateReceiver = new OrderPayResultReceiver(this);
		// One receiver handles four actions: two WeChat payment results, order success and the
		// general order update.
		IntentFilter filter = new IntentFilter();
		filter.addAction("order.wechat.success");
		filter.addAction("order.wechat.fail");
		filter.addAction("order.success");
		filter.addAction("com.zallenor.ORDER_UPDATE");
		
		this.registerReceiver(updateReceiver, filter);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the single registration in onCreate.
		this.unregisterReceiver(updateReceiver);
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		
		// Each return to the screen sends a broadcast chosen by status. 1 or 3 sends
		// order.update.refresh. 2 sends order.wechat.success, which is also an action this
		// activity's own receiver listens for. Any other value, including the initial 0, sends
		// nothing.
		if(orderStatus==1 || orderStatus==3 ){
			sendBroadcast("order.update.refresh");
		}else if (orderStatus==2) {
			sendBroadcast("order.wechat.success");
		}
	}

	@Override
	public void linkUiVar() {
		backButton=(ImageButton)findViewById(R.id.order_back);
		scrollView=(ScrollView)findViewById(R.id.order_view_scroll);
		orderNoText=(TextView)findViewById(R.id.order_view_orderno);
		shopNameText=(TextView)findViewById(R.id.order_view_store);
		statusText=(TextView)findViewById(R.id.order_view_pay_status);
		priceText=(TextView)findViewById(R.id.order_view_price);
		timeLayout=(LinearLayout)findViewById(R.id.order_view_time_ll);
		addressText=(TextView)findViewById(R.id.order_view_address);
		menuLayout=(LinearLayout)findViewById(R.id.order_view_food_ll);
		nameText=(TextView)findViewById(R.id.order_view_info_name);
		remarkText=(TextView)findViewById(R.id.order_view_remark);
		timeText=(TextView)findViewById(R.id.order_view_time_text);
		
		actionButton = (Button)findViewById(R.id.order_view_action);
		cancelButton = (Button)findViewById(R.id.order_view_cancel);
		
		bottomLayout = (LinearLayout)findViewById(R.id.order_view_bottom);
		
		
		phoneText=(TextView)findViewById(R.id.order_view_info_phone);
		payText = (TextView)findViewById(R.id.order_view_price_pay);
		couponText = (TextView)findViewById(R.id.order_view_price_coupon);
		totalText = (TextView)findViewById(R.id.order_view_all_total);
		deliveryText = (TextView)findViewById(R.id.order_view_info_send);
		discountText = (TextView)findViewById(R.id.order_view_info_send_fee);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new OrderFoodTakeCloseListener(this));
		actionButton.setOnClickListener(new OrderFoodTakeActionListener(this));
		cancelButton.setOnClickListener(new OrderFoodTakeCancelListener(this));
		
		
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("订单详情");
		scrollView.setVisibility(ScrollView.GONE);
		this.showLoadingLayout("努力加载中...");
		
		Intent intent = getIntent();
		// Missing extras leave orderSn and shopName null; orderSn is reused by onActivityResult
		// for the reload.
		this.orderSn = intent.getStringExtra("order_sn");
		this.shopName = intent.getStringExtra("s_name");
		
		Api api = new Api(takeoutInfoCallBack,mApp);
		api.takeoutOrderInfo(orderSn);
	}
	
	public void setShops(ArrayList<Menu> menu){
		
		// Old rows are removed first so a reload does not show items twice.
		menuLayout.removeAllViews();
		for (int i =0; i<menu.size(); i++) {
			View view = inflater.inflate(R.layout.order_food_view_item, null);
			
			TextView fName= (TextView)view.findViewById(R.id.order_food_name);
	        TextView fPrice= (TextView)view.findViewById(R.id.order_view_price);
	        TextView fNum= (TextView)view.findViewById(R.id.order_food_num);
	      
	        fName.setText(menu.get(i).name);
	        // num is shown as text and also parsed into totalNum; e.g. items with num "2" and "3"
	        // add 5.
	        fNum.setText(menu.get(i).num);
	        // Price is formatted by Validate.setmoneyString and prefixed with the yuan sign ￥.
	        fPrice.setText("￥"+Validate.setmoneyString(menu.get(i).price));
	        
	        totalNum +=MsStringUtils.str2int(menu.get(i).num);
	        menuLayout.addView(view);
		}
		
	}
	
	public static void showTimes(OrderFoodTakeViewActivity paramOrderFoodTakeViewActivity, ArrayList<Time> paramArrayList)
	  {
	    // This setText is replaced at the end. The final text starts with the same submit-time
	    // line (提交时间), using created_at as given, while later times go through
	    // Validate.timeToString2.
	    paramOrderFoodTakeViewActivity.timeText.setText("提交时间：" + paramOrderFoodTakeViewActivity.orderFood.created_at);
	    String str = "提交时间：" + paramOrderFoodTakeViewActivity.orderFood.created_at;
	    for (int i = 0; i < paramArrayList.size(); i++)
	    {
	      // Type codes map to labels: 2 and 6 both give confirm time (确认时间), 3 delivery, 4 user
	      // confirmation, 5 cancellation and 7 refund request; other codes add no line. E.g.
	      // entries of type 2 then 5 give three lines (submit, confirm, cancel), in list order.
	      if (paramArrayList.get(i).type.equals("2"))
	      {
	        str = str + "\n确认时间：" + Validate.timeToString2(paramArrayList.get(i).time);
	      }
	      else if (paramArrayList.get(i).type.equals("3"))
	      {
	        str = str + "\n送达时间：" + Validate.timeToString2(paramArrayList.get(i).time);
	      }
	      else if (paramArrayList.get(i).type.equals("4"))
	      {
	        str = str + "\n用户确认时间：" + Validate.timeToString2(paramArrayList.get(i).time);
	      }
	      else if (paramArrayList.get(i).type.equals("5"))
	      {
	        str = str + "\n取消时间：" + Validate.timeToString2(paramArrayList.get(i).time);
	      }
	      else if (paramArrayList.get(i).type.equals("6"))
	      {
	        str = str + "\n确认时间：" + Validate.timeToString2(paramArrayList.get(i).time);
	      }
	      else if (paramArrayList.get(i).type.equals("7"))
	      {
	        str = str + "\n申请退款时间：" + Validate.timeToString2(paramArrayList.get(i).time);
	      }
	    }
	    paramOrderFoodTakeViewActivity.timeText.setText(str);
	  }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// requestCode and resultCode are not checked; any returned intent is read for pay_result.
		if (data != null) {
	        Bundle bundle = data.getExtras();
	        String result = bundle.getString("pay_result");
	        String msg = "";
	        // The comparison ignores case. Any value other than success, fail or cancel leaves msg
	        // empty, and that empty message is still passed to showMessage.
	        if (result.equalsIgnoreCase("success")) {
	        	msg = "支付成功！";
	        } else if (result.equalsIgnoreCase("fail")) {
	        	msg = "支付失败！";
	        } else if (result.equalsIgnoreCase("cancel")) {
	        	msg = "用户取消了支付";
	        }
	        this.showMessage(msg);
	        
	        // Only the success text contains 成功, so only a successful payment shows the loading
	        // layout and re-requests the order with the same callback ensureUi uses.
	        if(msg.contains("成功")){
				this.showLoadingLayout("努力加载中...");
				Api api = new Api(takeoutInfoCallBack,mApp);
				api.takeoutOrderInfo(orderSn);
			}
	    }
	}
}
