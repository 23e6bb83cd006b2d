/*
 * Collects the details for a restaurant order and sends it. ensureUi fills the name and phone
 * fields from saved preferences, records the current time plus 30 minutes and today's formatted
 * date, and requests the merchant's time slots. showTimeOptions turns the returned slots into
 * clickable rows. A receiver registered in onCreate and removed in onDestroy listens for date,
 * menu and table broadcasts, and row and field listeners handle the rest of the form. getHour
 * converts "HH:mm" strings into minutes of the day, the same unit as timeMinutes, so the two can
 * be compared.
 */
package com.zallenor.app.food;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.FoodMenu;
import com.zallenor.app.type.Time;
import com.zallenor.app.util.Validate;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.DateSelectClickListener;
import unnamed.FoodSubOrderReceiver;
import unnamed.FoodTimeCallBack;
import unnamed.MenuSelectClickListener;
import unnamed.OrderCheckClickListener;
import unnamed.OrderSubmitCallBack;
import unnamed.NoOpClickListener2;
import unnamed.SubmitOrderClickListener;
import unnamed.TableSelectClickListener;
import unnamed.TimeItemClickListener;

public class FoodSubOrderActivity extends FLActivity {
	
	/**
	 * Assigned in linkUiVar, which must run before ensureUi reads the nickname from it.
	 */
	private SharedPreferences userPrefs;
	
	LinearLayout dateLayout, menuLayout, tableLayout, remarkLayout;
	public TextView dateText, timeText, menuText;
	public EditText nameInput, phoneInput, noteInput;
	public Button submitButton;
	public LinearLayout pickLayout;
	LinearLayout timeContainer;
	
	public TextView tableText;
	public String tableId;
	
	public String remark;// 留言
	
	public String uuid, name;// uuid 商家id，name 商家名称
	
	private LayoutInflater inflater;
	
	public ArrayList<Time> timeList;
	
	public double totalPrice;// 菜单总价格
	public int personCount;// 菜单上菜总份数
	public String orderDate, orderTime, orderMenu;// 菜单上传用字段
	public String timeString = null, dateString = null;
	public boolean isToday = true;
	String phone;// 手机号码
	
	ArrayList<FoodMenu> selectedMenus = null;// 选菜界面传到提交订单界面
	public ArrayList<FoodMenu> menuList = new ArrayList<FoodMenu>();// 菜单
	
	public String selectedTime = null;// 选择时间
	
	private int timeMinutes = 0;// 当前时间加30分钟，单位分钟
	
	BroadcastReceiver updateReceiver;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = TAG;
        navSetContentView(2130903066);
        
        // Obtained before ensureUi starts the time request, because showTimeOptions inflates each
        // row with it.
        inflater = (LayoutInflater) mActivity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        linkUiVar();
        bindListener();
        ensureUi();
        
        // Registered only after ensureUi has run, so the fields are bound before any broadcast
        // arrives. The action strings must match the senders exactly, including the upper-case
        // "TABLE".
        updateReceiver = new FoodSubOrderReceiver(this);
        
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.zallenor.date");
		filter.addAction("com.zallenor.menu");
		filter.addAction("com.zallenor.TABLE");
		registerReceiver(updateReceiver, filter);
    }
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate; unregistering a receiver that was never
		// registered throws IllegalArgumentException.
		unregisterReceiver(updateReceiver);
	}
	
	@Override
	public void linkUiVar() {
		userPrefs = getSharedPreferences("user", Context.MODE_PRIVATE);
		dateLayout = (LinearLayout) findViewById(R.id.order_date);
		menuLayout = (LinearLayout) findViewById(R.id.order_menu);
		tableLayout = (LinearLayout) findViewById(R.id.order_table);
		remarkLayout = (LinearLayout) findViewById(R.id.order_remark);
		dateText = (TextView) findViewById(R.id.text_date);
		tableText = (TextView) findViewById(R.id.text_people);
		menuText = (TextView) findViewById(R.id.order_people);
		timeText = (TextView) findViewById(R.id.text_time);
		nameInput = (EditText) findViewById(R.id.edit_name);
		phoneInput = (EditText) findViewById(R.id.edit_phone);
		noteInput = (EditText) findViewById(R.id.edit_note);
		submitButton = (Button) findViewById(R.id.btn_confirm);
		timeContainer = (LinearLayout) findViewById(R.id.time_view);
		pickLayout = (LinearLayout) findViewById(R.id.layout_picker);
	}
	
	@Override
	public void bindListener() {
		dateLayout.setOnClickListener(new DateSelectClickListener(this));
		pickLayout.setOnClickListener(new NoOpClickListener2(this));
		menuLayout.setOnClickListener(new OrderCheckClickListener(this));
		tableLayout.setOnClickListener(new TableSelectClickListener(this));
		remarkLayout.setOnClickListener(new MenuSelectClickListener(this));
		submitButton.setOnClickListener(new SubmitOrderClickListener(this));
	}
	
	@Override
	public void ensureUi() {
		setNavbarTitleText("提交订单");
		
		uuid = getIntent().getStringExtra("uuid");
		name = getIntent().getStringExtra("name");
		// When no nickname is stored, the default "" is written and the field stays empty.
		if(userPrefs.getString("nickname", "")!=null){
			nameInput.setText(userPrefs.getString("nickname", ""));
		}
		phone = mApp.getPreference("local.zallenor.phone");
		
		// TextUtils.isEmpty is true for both null and "", so the phone field is filled only when a
		// number is stored.
		if (!TextUtils.isEmpty(phone)) {
			phoneInput.setText(phone);
		}
		
		// 获取手机当前时间
		Calendar ca = Calendar.getInstance();
		ca.setTimeInMillis(new Date().getTime());
		// Minutes since midnight plus 30, for example 18:45 gives 18*60+45+30 = 1155. Nothing
		// wraps, so the value ranges from 30 at 00:00 up to 1469 at 23:59.
		timeMinutes = ca.get(Calendar.HOUR_OF_DAY) * 60
				+ ca.get(Calendar.MINUTE)+30;
		dateString = "" + Validate.formatDayTime3(ca.getTimeInMillis());
		dateText.setText(dateString);
		// 判断当前日期是否为今天
		if (dateString.equals(Validate.formatDayTime3(System.currentTimeMillis()))) {
			isToday = true;
		} else {
			isToday = false;
		}
		
		// Sent last, once uuid has been read; the reply goes to timeCallBack.
		new Api(timeCallBack, mApp).getResTimeList(uuid);
	}
	
	public CallBack timeCallBack = new FoodTimeCallBack(this);
	public CallBack orderCallBack = new OrderSubmitCallBack(this);
	
	/**
	 * Clears the container first, so each call replaces the old slots. Each element is cast to
	 * CharSequence. Rows are inflated with a null parent, so the layout_ attributes on the row's
	 * root are not applied. Each row's listener gets the whole list and its index.
	 */
	public static void showTimeOptions(FoodSubOrderActivity ma, ArrayList times) {
		ma.timeContainer.removeAllViews();
		for (int i = 0; i < times.size(); i++) {
			View view = ma.inflater.inflate(2130903238, null);
			TextView tvTime = (TextView) view.findViewById(2131165439);
			tvTime.setText((CharSequence) times.get(i));
			tvTime.setOnClickListener(new TimeItemClickListener(ma, times, i));
			
			ma.timeContainer.addView(view);
		}
	}
	
	/**
	 * 将 HH:mm 格式的时间转换为分钟数
	 * @param time 时间字符串
	 * @return 分钟数
	 */
	public int getHour(String time){
		int hour=0;
		// "09:30" gives 9*60+30 = 570. Input without ':' throws ArrayIndexOutOfBoundsException,
		// and non-numeric parts throw NumberFormatException.
		String[] times=time.split(":");
		hour=Integer.parseInt(times[0])*60+Integer.parseInt(times[1]);
		return hour;
	}
	
	public static SharedPreferences getUserPrefs(FoodSubOrderActivity ma) {
		return ma.userPrefs;
	}
	
	public static int getTimeMinutes(FoodSubOrderActivity ma) {
		return ma.timeMinutes;
	}
}
