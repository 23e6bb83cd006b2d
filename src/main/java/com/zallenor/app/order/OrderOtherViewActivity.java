/*
 * Shows the details of a non-food order, and the order's category decides which Api request loads
 * it. ensureUi reads sn, type and s_name from the intent, hides the content behind a loading
 * layout, then calls the matching per-category info request with infoCallBack and labels the type
 * section. setShops and the static showTimeInfo render the menu rows and the timeline from loaded
 * data. A receiver registered in onCreate for the shared order update action lives until
 * onDestroy.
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
import com.zallenor.app.util.Validate;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.OrderOtherRefundCallback;
import unnamed.OrderOtherUpdateReceiver;
import unnamed.OrderOtherViewActionListener;
import unnamed.OrderOtherViewCloseListener;
import unnamed.OrderOtherViewLoadCallback;

public class OrderOtherViewActivity extends FLActivity
{
	/**
	 * Obtained in onCreate before ensureUi, and used by setShops to inflate rows.
	 */
	private LayoutInflater  inflater;

	// >>> [UI Objects]
	public ScrollView       contentScroll;
	public TextView         orderNoText;
	public TextView         payStateText, tableText, priceText;
	public Button           actionButton;
	/**
	 * shopContainerTop and shopContainer are separate views, bound to shop_container_top and
	 * shop_container.
	 */
	public LinearLayout     shopContainerTop, shopContainer;
	public TextView         amountText, discountText;
	public TextView         nameText, phoneText, timeInfoText;
	LinearLayout            menuContainer;
	ImageButton             backButton;
	TextView                typeTitleText;

	// >>> [Vars]
	public String           orderSn;
	public String           shopName;
	public int              orderType;
	public OrderFoodView    orderInfo;
	int                     status     = 0;
	public int              pointCount = 0;
	/**
	 * Sum of item counts added by setShops, which never resets it.
	 */
	public int              shopTotal  = 0;
	BroadcastReceiver       receiver;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_order_other_view);

		inflater = (LayoutInflater) getBaseContext().getSystemService(
		        Context.LAYOUT_INFLATER_SERVICE);

		// Views are looked up first because bindListener and ensureUi both touch them.
		linkUiVar();
		bindListener();
		ensureUi();

		// 注册订单更新广播
		receiver = new OrderOtherUpdateReceiver(this);
		IntentFilter Ifilter = new IntentFilter();
		// Only the shared order update action is registered here, while the food detail screen
		// also listens for payment actions.
		Ifilter.addAction("com.zallenor.ORDER_UPDATE");

		registerReceiver(receiver, Ifilter);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Balances registerReceiver from onCreate so the receiver does not outlive the activity.
		unregisterReceiver(receiver);
	}

	public void linkUiVar()
	{
		backButton = (ImageButton) findViewById(R.id.back_button);
		contentScroll = (ScrollView) findViewById(R.id.content_scroll);
		orderNoText = (TextView) findViewById(R.id.order_no_text);
		payStateText = (TextView) findViewById(R.id.pay_state_text);
		tableText = (TextView) findViewById(R.id.table_text);
		priceText = (TextView) findViewById(R.id.price_text);
		shopContainerTop = (LinearLayout) findViewById(R.id.shop_container_top);
		amountText = (TextView) findViewById(R.id.amount_text);
		discountText = (TextView) findViewById(R.id.discount_text);
		menuContainer = (LinearLayout) findViewById(R.id.menu_container);
		nameText = (TextView) findViewById(R.id.name_text);
		phoneText = (TextView) findViewById(R.id.phone_text);
		timeInfoText = (TextView) findViewById(R.id.time_info_text);
		// The action button is bound to the pay_button id from the layout.
		actionButton = (Button) findViewById(R.id.pay_button);
		typeTitleText=(TextView)findViewById(R.id.type_title_text);
		shopContainer=(LinearLayout)findViewById(R.id.shop_container);
	}

	public void bindListener()
	{
		backButton.setOnClickListener(new OrderOtherViewCloseListener(this));
		actionButton.setOnClickListener(new OrderOtherViewActionListener(this));
	}

	public void ensureUi()
	{
		setNavbarTitleText("订单详情");
		contentScroll.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		// 从前页位置获得sn、type 与 s_name
		Intent theInt = getIntent();
		orderSn = theInt.getStringExtra("sn");
		// Defaults to 0 when absent. 0 and any value outside 2 to 8 match no case below, so no
		// request is sent and the type title keeps its layout text.
		orderType = theInt.getIntExtra("type", 0);
		shopName = theInt.getStringExtra("s_name");
		
		// Each case picks the per-category info call for the same sn. All of them share
		// infoCallBack, so the result goes to the same handler whatever the category.
		switch (orderType)
		{
			case 2:
				new Api(infoCallBack, mApp).beautyOrderInfo(orderSn);
				typeTitleText.setText("美容信息");
				break;
			case 3:
				new Api(infoCallBack, mApp).ktvOrderInfo(orderSn);
				typeTitleText.setText("KTV信息");
				break;
			case 4:
				new Api(infoCallBack, mApp).flowerOrderInfo(orderSn);
				typeTitleText.setText("鲜花信息");	
				break;
			case 5:
				new Api(infoCallBack, mApp).cakeOrderInfo(orderSn);
				typeTitleText.setText("蛋糕甜点信息");
				break;
			case 6:
				new Api(infoCallBack, mApp).weddingOrderInfo(orderSn);
				typeTitleText.setText("婚纱摄影信息");
				break;
			case 7:
				new Api(infoCallBack, mApp).filmOrderInfo(orderSn);
				typeTitleText.setText("电影信息");	
				break;
			case 8:
				new Api(infoCallBack, mApp).massageOrderInfo(orderSn);	
				typeTitleText.setText("足浴按摩信息");	
				break;
		}
	};

	/**
	 * Created at construction as a field initializer, so ensureUi can already pass it during
	 * onCreate.
	 */
	public CallBack infoCallBack = new OrderOtherViewLoadCallback(this);

	public void setShops(ArrayList<Menu> menus)
	{
		// 清空原有shop
		menuContainer.removeAllViews();

		// One coupon_shop_item row is built per menu entry, with name, count text and a ￥ price.
		// For example, entries with num "1" and "4" add 5 to shopTotal.
		for (int i = 0; i < menus.size(); i++)
		{
			View shopItem = inflater.inflate(R.layout.coupon_shop_item, null);
			TextView shopNameText = (TextView) shopItem
			        .findViewById(R.id.shop_name_text);
			TextView shopPriceText = (TextView) shopItem
			        .findViewById(R.id.price_text);
			TextView shopCountText = (TextView) shopItem
			        .findViewById(R.id.shop_count_text);

			shopNameText.setText(menus.get(i).name);
			// num is a String, so it is shown as text rather than taken as a resource id.
			shopCountText.setText(menus.get(i).num);
			shopPriceText.setText("￥"
			        + Validate.setmoneyString(menus.get(i).price));

			shopTotal = MsStringUtils.str2int(menus.get(i).num) + shopTotal;

			menuContainer.addView(shopItem);
		}
	}

	public CallBack detailCallBack = new OrderOtherRefundCallback(this);

	/**
	 * Starts from the submit time in orderInfo.created_at and appends a labelled line for each
	 * entry whose type is "2" to "7", keeping list order. Types "2" and "6" share the confirm
	 * label, and other types are skipped. orderInfo must already be loaded and every type must be
	 * non-null.
	 */
	public static void showTimeInfo(final OrderOtherViewActivity oc,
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

		// Overwrites the submit-only text set at the start with the full string.
		oc.timeInfoText.setText(timeString);
	};

}
