/*
 * Booking menu. onCreate links the buttons, binds a separate click listener to each, then sets the
 * title. Every listener is given this activity, and the navigation happens inside those listeners.
 * Extending the menu means adding a view id, a field, a lookup and a listener.
 */
package com.zallenor.app.booking;

import android.os.Bundle;
import android.widget.Button;

import com.zallenor.app.R;
import com.zallenor.app.widget.FLActivity;

import unnamed.BookingEightClickListener;
import unnamed.BookingFoodClickListener;
import unnamed.BookingOtherType3ClickListener;
import unnamed.BookingOtherType4ClickListener;
import unnamed.BookingOtherType5ClickListener;
import unnamed.BookingTwoClickListener;
import unnamed.BookingWebviewType1ClickListener;
import unnamed.BookingWebviewType2ClickListener;
import unnamed.BookingWebviewType3ClickListener;
import unnamed.BookingWelfareClickListener;

/**
 * Booking menu opened from the home tab: each button opens one kind of shop list or partner page.
 */
public class BookingActivity extends FLActivity {

	Button foodButton;// 美食
	Button beautyButton;// 美容 type 2
	Button ktvButton;// KTV type 3
	Button flowerButton;// 鲜花 type 4
	Button cakeButton;// 蛋糕甜点 type 5
	Button footButton;// 足浴按摩 type 8
	Button hotelButton;// 酒店
	Button flightButton;// 机票
	Button trainButton;// 火车票
	Button welfareButton;// 福利

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_booking);
		// Order matters: bindListener uses the buttons that linkUiVar finds. An id missing from
		// the layout would leave that button null and fail during binding.
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		foodButton = (Button) findViewById(R.id.booking_food);
		beautyButton = (Button) findViewById(R.id.booking_beauty);
		ktvButton = (Button) findViewById(R.id.booking_ktv);
		flowerButton = (Button) findViewById(R.id.booking_flower);
		cakeButton = (Button) findViewById(R.id.booking_cake);
		footButton = (Button) findViewById(R.id.booking_foot);
		hotelButton = (Button) findViewById(R.id.booking_hotel);
		flightButton = (Button) findViewById(R.id.booking_flight);
		trainButton = (Button) findViewById(R.id.booking_train);
		welfareButton = (Button) findViewById(R.id.booking_welfare);
	}

	@Override
	public void bindListener() {
		foodButton.setOnClickListener(new BookingFoodClickListener(this));
		// Beauty, marked type 2 on its field, uses BookingTwoClickListener. Types 3 to 5 use the
		// OtherType listeners with matching numbers.
		beautyButton.setOnClickListener(new BookingTwoClickListener(this));
		ktvButton.setOnClickListener(new BookingOtherType3ClickListener(this));
		flowerButton.setOnClickListener(new BookingOtherType4ClickListener(this));
		cakeButton.setOnClickListener(new BookingOtherType5ClickListener(this));
		// Foot massage, type 8 on its field, uses BookingEightClickListener. The hotel, flight and
		// train buttons use the Webview type 1, 2 and 3 listeners, whose numbers match the types
		// WebviewActivity titles as hotel, flights and train.
		footButton.setOnClickListener(new BookingEightClickListener(this));
		hotelButton.setOnClickListener(new BookingWebviewType1ClickListener(this));
		flightButton.setOnClickListener(new BookingWebviewType2ClickListener(this));
		trainButton.setOnClickListener(new BookingWebviewType3ClickListener(this));
		welfareButton.setOnClickListener(new BookingWelfareClickListener(this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("预约");
	}

}
