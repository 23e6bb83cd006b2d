/*
 * Order confirmation screen for a takeout order: the intent supplies the shop uuid, an amount, the
 * shop name and the selected FoodMenu list. ensureUi hides the form behind a loading layout and
 * sends two requests, the takeout time list for the shop and the default address, each through its
 * own callback. onCreate then registers a TakeoutBroadcastReceiver for three actions, and
 * onDestroy unregisters it, so broadcasts with those actions reach the activity only while it
 * lives. setCertification rebuilds a container of option rows from a string list, and the static
 * accessors expose private fields and views to code outside the class.
 */
package com.zallenor.app.food;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.AddressType;
import com.zallenor.app.type.FoodMenu;
import com.zallenor.app.widget.FLActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.AddressListClickListener;
import unnamed.AddressLoadCallBack;
import unnamed.HidePopupClickListener;
import unnamed.HotSpicyCheckedListener;
import unnamed.InvoiceClickListener;
import unnamed.MildSpicyCheckedListener;
import unnamed.ShowPopupClickListener;
import unnamed.TakeoutBroadcastReceiver;
import unnamed.TakeoutOrderCallBack;
import unnamed.TakeoutSubmitListener;
import unnamed.TakeoutTimeCallBack;
import unnamed.TimeOptionClickListener;

public class TakeoutActivity extends FLActivity {
	/**
	 * 附加属性
	 */
	private String uuid;
	private double money;
	public ScrollView scrollView;
	public String shopName;
	
	
	/**
	 * 页面控件
	 */
	private TextView invoiceView;
	private EditText remarkEdit;
	private CheckBox invoiceCheck;
	private CheckBox timeCheck;
	private CheckBox selfPickCheck;
	private LinearLayout timeLayout;
	
	public TextView textTime;
	public TextView textInvoice;
	
	
	private LinearLayout addressLayout;
	private LinearLayout invoiceLayout;
	private TextView addressNameView;
	private TextView addressPhoneView;
	private TextView addressDetailView;
	private LinearLayout certificationLayout;
	
	private LinearLayout certificationContainer;
	private Button submitButton;
	private LayoutInflater inflater;
	
	public AddressType address;
	
	/**
	 * Starts empty; getCertifications hands out this same list object.
	 */
	private ArrayList<String> certifications = new ArrayList<String>();
	
    public ArrayList<FoodMenu> foodMenus;
	
	/**
	 * 回调函数接口
	 */
	public CallBack callBack6 = new TakeoutOrderCallBack(this);
	/**
	 * Despite its name, this callback receives the result of getTakeoutTimeList in ensureUi, while
	 * defaultAddressCallBack receives the defaultAddress result.
	 */
	CallBack addressCallBack = new TakeoutTimeCallBack(this);
	CallBack defaultAddressCallBack = new AddressLoadCallBack(this);
	public int tabIndex = 1;
	public int sortIndex = 0;
	
	/**
	 * Stays null until onCreate registers it; onDestroy unregisters it, so the two calls must stay
	 * paired.
	 */
	BroadcastReceiver receiver = null;

	/**
	 * Static accessors for private state
	 */
	public static String getUuid(TakeoutActivity activity) {
		return activity.uuid;
	}

	public static TextView getInvoiceView(TakeoutActivity activity) {
		return activity.invoiceView;
	}

	public static EditText getRemarkEdit(TakeoutActivity activity) {
		return activity.remarkEdit;
	}

	public static CheckBox getInvoiceCheck(TakeoutActivity activity) {
		return activity.invoiceCheck;
	}

	public static CheckBox getTimeCheck(TakeoutActivity activity) {
		return activity.timeCheck;
	}

	public static TextView getAddressNameView(TakeoutActivity activity) {
		return activity.addressNameView;
	}

	public static TextView getAddressPhoneView(TakeoutActivity activity) {
		return activity.addressPhoneView;
	}

	public static TextView getAddressDetailView(TakeoutActivity activity) {
		return activity.addressDetailView;
	}

	public static ArrayList getCertifications(TakeoutActivity activity) {
		return activity.certifications;
	}

	public static LinearLayout getCertificationLayout(TakeoutActivity activity) {
		return activity.certificationLayout;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        navSetContentView(R.layout.activity_takeout);
        // Kept for setCertification, which inflates one row per entry.
        inflater = (LayoutInflater) getBaseContext().getSystemService(
				LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
		
		// Registered only after ensureUi has started the requests; the filter below lists the
		// three action strings it answers.
		receiver = new TakeoutBroadcastReceiver(this);
		 
		IntentFilter filter = new IntentFilter();
		//创建IntentFilter对象
		filter.addAction("to.set.take.adr");
		filter.addAction("takeout.time");
		filter.addAction("set.takeout.invoice");
		 
		//注册Broadcast Receive
		registerReceiver(receiver, filter);
	}
	
	@Override
	public void linkUiVar() {
		scrollView = (ScrollView)this.findViewById(R.id.takeout_scrollview);
		invoiceView = (TextView)this.findViewById(R.id.activity_takeout_invoice);
		remarkEdit = (EditText)this.findViewById(R.id.activity_takeout_remark);
		invoiceCheck = (CheckBox)this.findViewById(R.id.activity_takeout_invoice_check);
		timeCheck = (CheckBox)this.findViewById(R.id.activity_takeout_time_check);
		selfPickCheck = (CheckBox)this.findViewById(R.id.activity_takeout_self_check);
		timeLayout = (LinearLayout)this.findViewById(R.id.activity_takeout_time_layout);
		addressLayout = (LinearLayout)this.findViewById(R.id.activity_takeout_address_layout);
		invoiceLayout = (LinearLayout)this.findViewById(R.id.activity_takeout_invoice_layout);
		addressNameView = (TextView)this.findViewById(R.id.activity_takeout_address_name);
		addressPhoneView = (TextView)this.findViewById(R.id.activity_takeout_address_phone);
		addressDetailView = (TextView)this.findViewById(R.id.activity_takeout_address_address);
		textTime = (TextView)this.findViewById(R.id.activity_takeout_time_text);
		textInvoice = (TextView)this.findViewById(R.id.activity_takeout_invoice_text);
		submitButton = (Button)this.findViewById(R.id.activity_takeout_order_submit);
		certificationContainer = (LinearLayout)this.findViewById(R.id.activity_takeout_certification);
		
		certificationLayout = (LinearLayout)this.findViewById(R.id.activity_takeout_certification_layout);
	}

	@Override
	public void bindListener() {
		certificationLayout.setOnClickListener(new HidePopupClickListener(this));
		timeCheck.setOnCheckedChangeListener(new MildSpicyCheckedListener(this));
		invoiceCheck.setOnCheckedChangeListener(new HotSpicyCheckedListener(this));
		timeLayout.setOnClickListener(new ShowPopupClickListener(this));
		addressLayout.setOnClickListener(new AddressListClickListener(this));
		invoiceLayout.setOnClickListener(new InvoiceClickListener(this));
		submitButton.setOnClickListener(new TakeoutSubmitListener(this));
	}
	
	/**
	 * Joins a date and a time with a space and parses the result as yyyy-MM-dd HH:mm, so the date
	 * needs year-month-day and the time hours:minutes; on a ParseException it prints the stack
	 * trace and returns null.
	 */
	public static Date getdate(String date, String time) {
    	
    	SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");  
        //必须捕获异常  
        Date date2 = null;
		try {
			date2 = format.parse(date + " "+ time);
			Calendar aCalendar = Calendar.getInstance();  
		    aCalendar.setTime(date2);
		} catch (ParseException e) {
			e.printStackTrace();
		}
    	
        
        return date2;
    }
	

	@Override
	public void ensureUi() {
		// The scroll view is hidden and the loading layout shown before both requests are sent.
		scrollView.setVisibility(View.GONE);
		Intent m_intent = getIntent();
		setNavbarTitleText("提交订单");
		uuid = m_intent.getStringExtra("uuid");
		// money becomes 0 when the extra is missing.
		money = m_intent.getDoubleExtra("money", 0);
		shopName = m_intent.getStringExtra("s_name");
		// The serialized extra is cast to a raw ArrayList and assigned unchecked to the FoodMenu
		// list.
		foodMenus = (ArrayList)m_intent.getSerializableExtra("foodselect");
		showLoadingLayout("努力加载中...");
		// Two separate Api objects send the time list request and the default address request;
		// nothing here fixes which callback runs first.
		Api api = new Api(addressCallBack, mApp);
		api.getTakeoutTimeList(uuid);
		
		Api api2 = new Api(defaultAddressCallBack, mApp);
		api2.defaultAddress();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in onCreate.
		unregisterReceiver(receiver);
	}
	
	public void setCertification(ArrayList<String> certifications) {
		// Clearing first makes each call replace the rows rather than append to them; an empty
		// list leaves the container empty.
		certificationContainer.removeAllViews();
		
		for (int i=0; i<certifications.size(); i++) {
			View certificationView = inflater.inflate(R.layout.inflater_activity_takeout_certification, null);
			TextView name = (TextView) certificationView.findViewById(R.id.inflater_time_option_name);
			name.setText(certifications.get(i));
			LinearLayout clickLayout = (LinearLayout) certificationView.findViewById(R.id.inflater_time_option_layout);
			// Each row's listener gets the list passed in, not the certifications field, together
			// with its own index i.
			clickLayout.setOnClickListener(new TimeOptionClickListener(this, certifications, i));
			certificationContainer.addView(certificationView);
		}
	}
	
}
