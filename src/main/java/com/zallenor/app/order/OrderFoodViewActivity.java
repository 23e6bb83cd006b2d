/*
 * Shows the details of one order fetched by its sn, and lets the user pay for it. onCreate looks
 * up the views, binds the pay button and calls ensureUi, which reads sn and s_name from the
 * launching intent, hides the content behind a loading layout and asks Api.resOrderInfo for the
 * order with infoCallBack. setShops and the static showTimeInfo fill the menu rows and the
 * timeline from loaded data. The status field, checked again in onResume, and the payment result
 * in onActivityResult decide whether to send a broadcast or reload the order.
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

import unnamed.OrderFoodRefundCallback;
import unnamed.OrderFoodUnionPayCallback;
import unnamed.OrderFoodUpdateCallback;
import unnamed.OrderFoodUpdateReceiver;
import unnamed.OrderFoodViewActionListener;
import unnamed.OrderFoodViewLoadCallback;
import unnamed.OrderFoodWechatPayCallback;

public class OrderFoodViewActivity extends FLActivity
{
	/**
	 * Set once in onCreate before any setShops call, and setShops inflates each menu row through
	 * it.
	 */
	private LayoutInflater inflater;

	// >>> [UI Objects]
	public ScrollView   contentScroll;
	public TextView     orderNoText;
	public TextView     payStateText, tableText, priceText;
	public Button       payButton;
	public LinearLayout shopContainer;
	public TextView     amountText, discountText;
	public TextView     nameText, phoneText, addressText, remarkText, countText,
	        timeInfoText, totalText;
	LinearLayout        menuContainer;

	// >>> [Vars]
	public String        orderSn;
	public String        shopName;
	public OrderFoodView orderInfo;
	public OrderIsPay    payState;
	/**
	 * Read only in onResume here: 1 or 3 sends a refresh broadcast, 2 sends a payment-success
	 * broadcast, and 0 or any other value does nothing.
	 */
	public int           status    = 0;
	public int           pointCount = 0;
	/**
	 * Running sum of item counts that setShops adds to and never clears.
	 */
	public int           shopTotal  = 0;
	/**
	 * Created and registered in onCreate and released in onDestroy, so it lives exactly as long as
	 * the activity.
	 */
	BroadcastReceiver    receiver;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_order_food_view);

		inflater = (LayoutInflater) getBaseContext().getSystemService(
		        Context.LAYOUT_INFLATER_SERVICE);

		// Order matters: views must be looked up before listeners are bound to them and before
		// ensureUi hides contentScroll and starts loading.
		linkUiVar();
		bindListener();
		ensureUi();

		// 注册支付及订单更新广播
		receiver = new OrderFoodUpdateReceiver(this);
		// Listens for both payment outcome actions, the order success action and the shared order
		// update action that the list screens also register for.
		IntentFilter Ifilter = new IntentFilter();
		Ifilter.addAction("order.wechat.success");
		Ifilter.addAction("order.wechat.fail");
		Ifilter.addAction("order.success");
		Ifilter.addAction("com.zallenor.ORDER_UPDATE");

		registerReceiver(receiver, Ifilter);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Pairs with registerReceiver in onCreate, so the receiver is not left registered after
		// the activity is gone.
		unregisterReceiver(receiver);
	}

	public void linkUiVar()
	{
		contentScroll = (ScrollView) findViewById(R.id.content_scroll);
		orderNoText = (TextView) findViewById(R.id.order_no_text);
		payStateText = (TextView) findViewById(R.id.pay_state_text);
		tableText = (TextView) findViewById(R.id.table_text);
		priceText = (TextView) findViewById(R.id.price_text);
		shopContainer = (LinearLayout) findViewById(R.id.shop_container_top);
		amountText = (TextView) findViewById(R.id.amount_text);
		discountText = (TextView) findViewById(R.id.discount_text);
		menuContainer = (LinearLayout) findViewById(R.id.menu_container);
		nameText = (TextView) findViewById(R.id.name_text);
		phoneText = (TextView) findViewById(R.id.phone_text);
		timeInfoText = (TextView) findViewById(R.id.time_info_text);
		payButton = (Button) findViewById(R.id.pay_button);
		
		addressText = (TextView) findViewById(R.id.address_text);
		remarkText = (TextView) findViewById(R.id.remark_text);
		countText = (TextView) findViewById(R.id.count_text);
		totalText = (TextView) findViewById(R.id.total_text);
	}

	public void bindListener()
	{
		payButton.setOnClickListener(new OrderFoodViewActionListener(this));
	}

	public void ensureUi()
	{
		setNavbarTitleText("订单详情");
		// Content stays hidden behind the loading layout while the order request is outstanding,
		// so no empty fields are shown.
		contentScroll.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		// 从前页位置获得sn 与 s_name
		Intent theInt = getIntent();
		// A missing sn extra gives null, which is passed on to resOrderInfo as is.
		orderSn = theInt.getStringExtra("sn");
		shopName = theInt.getStringExtra("s_name");
		

		// infoCallBack is a field initializer, so it already exists when ensureUi runs from
		// onCreate even though it is declared further down.
		new Api(infoCallBack, mApp).resOrderInfo(orderSn);
	};

	public CallBack infoCallBack = new OrderFoodViewLoadCallback(this);

	@Override
	protected void onResume()
	{
		super.onResume();
		// 状态为1或3时通知刷新订单, 为2时通知微信支付成功

		if (status == 1
		        || status == 3)
		{
			sendBroadcast("order.update.refresh");
		}
		else if (status == 2)
		{
			sendBroadcast("order.wechat.success");
		}
	}

	public void setShops(ArrayList<Menu> menus)
	{
		// 清空原有shop
		menuContainer.removeAllViews();

		// Each menu entry gets one coupon_shop_item row, filled with name, count and a ￥ price
		// from Validate.setmoneyString, then appended. For example, counts "2" and "3" raise
		// shopTotal by 5.
		for (int i = 0; i < menus.size(); i++)
		{
			// Inflated with a null parent, so the row's root layout parameters are not applied
			// until addView.
			View shopItem = inflater.inflate(R.layout.coupon_shop_item, null);
			TextView shopNameText = (TextView) shopItem
			        .findViewById(R.id.shop_name_text);
			TextView shopPriceText = (TextView) shopItem
			        .findViewById(R.id.price_text);
			TextView shopCountText = (TextView) shopItem
			        .findViewById(R.id.shop_count_text);

			shopNameText.setText(menus.get(i).name);
			// num is a String, so setText shows it as text rather than resolving it as a resource
			// id.
			shopCountText.setText(menus.get(i).num);
			shopPriceText.setText("￥"
			        + Validate.setmoneyString(menus.get(i).price));

			shopTotal = MsStringUtils.str2int(menus.get(i).num) + shopTotal;

			menuContainer.addView(shopItem);
		}
	}

	public CallBack detailCallBack = new OrderFoodRefundCallback(this);
	CallBack unionPayCallBack = new OrderFoodUnionPayCallback(this);
	CallBack updateCallBack = new OrderFoodUpdateCallback(this);
	public CallBack timeCallBack = new OrderFoodWechatPayCallback(this);
	/**
	 * Builds a multi-line timeline that starts with the submit time from orderInfo.created_at and
	 * appends one labelled line per recognised time type, in list order. For example, types "2"
	 * then "5" yield the submit line, a confirm line and a cancel line. Types outside "2" to "7"
	 * add nothing. orderInfo must already be loaded, and every type must be non-null because
	 * equals is called on it.
	 */
	public static void showTimeInfo(final OrderFoodViewActivity oc,
	        ArrayList<Time> times)
	{
		oc.timeInfoText.setText("提交时间：" + oc.orderInfo.created_at);
		String timeString = "提交时间：" + oc.orderInfo.created_at;
		for (int i = 0; i < times.size(); i++)
		{
			if (times.get(i).type.equals("2"))
			{
				timeString = timeString + "\n确认时间："
				        + Validate.timeToString2(times.get(i).time);
			}
			else if (times.get(i).type.equals("3"))
			{
				timeString = timeString + "\n消费时间："
				        + Validate.timeToString2(times.get(i).time);
			}
			else if (times.get(i).type.equals("4"))
			{
				timeString = timeString + "\n用户确认时间："
				        + Validate.timeToString2(times.get(i).time);
			}
			else if (times.get(i).type.equals("5"))
			{
				timeString = timeString + "\n取消时间："
				        + Validate.timeToString2(times.get(i).time);
			}
			else if (times.get(i).type.equals("6"))
			{
				timeString = timeString + "\n确认时间："
				        + Validate.timeToString2(times.get(i).time);
			}
			else if (times.get(i).type.equals("7"))
			{
				timeString = timeString + "\n申请退款时间："
				        + Validate.timeToString2(times.get(i).time);
			}
		}
		

		// Replaces the submit-only text set at the top with the full timeline.
		oc.timeInfoText.setText(timeString);
	};

	   /** 支付控件返回结果 **/
    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data)  {

        // Without data there is no pay_result to read, so nothing is shown and nothing reloads.
        if (data == null) {
            return;
        }

        String msg = "";
        /*
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
         */
        String str = data.getExtras().getString("pay_result");
        // The comparison ignores case. Any other value leaves msg empty, and the empty msg is
        // still passed to showMessage.
        if (str.equalsIgnoreCase("success")) {
            msg = "支付成功！";
        } else if (str.equalsIgnoreCase("fail")) {
            msg = "支付失败！";
        } else if (str.equalsIgnoreCase("cancel")) {
            msg = "用户取消了支付";
        }
        showMessage(msg);
        
        // Only the success message contains 成功, so only a successful payment reloads the order,
        // using the same sn and callback as ensureUi.
        if (msg.contains("成功")) {
        	showLoadingLayout("努力加载中...");
    		new Api(infoCallBack, mApp).resOrderInfo(orderSn);
        }
    }
}
