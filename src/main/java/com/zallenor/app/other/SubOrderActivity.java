/*
 * Fills an order form for one shop item from intent extras and saved preferences, then leaves
 * quantity changes and submission to separate listener classes that read and write its public
 * fields. onCreate runs linkUiVar, bindListener and ensureUi in that order. ensureUi shows the
 * loading layout, fills the title and prices, prefills phone and nickname, then reveals the form
 * in the same call.
 */
package com.zallenor.app.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.type.OtherShopType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.SubOrderSubmitCallback;
import unnamed.SubOrderBackListener;
import unnamed.SubOrderMinusListener;
import unnamed.SubOrderPlusListener;
import unnamed.SubOrderSubmitListener;

/**
 * Order form for a single shop item. The item arrives as a serialized OtherShopType extra, and
 * SubOrderSubmitCallback handles the submission response.
 */
public class SubOrderActivity extends FLActivity {

	ImageView backImage;

	public TextView payAmountText;
	TextView totalPriceText;
	public TextView priceText;
	TextView titleText;

	public EditText phoneEdit;
	public EditText nickEdit;

	/**
	 * Starts at 0 and is never assigned in this class.
	 */
	public double totalPrice;

	Button plusButton;
	Button submitButton;
	public Button payButton;

	ScrollView scrollView;

	public OtherShopType shopType;

	/**
	 * Starts at 1, matching ensureUi, which sets the total text to exactly one unit price.
	 */
	public int count = 1;

	public ArrayList<OtherShopType> shopList = new ArrayList<OtherShopType>();

	public int type;

	public String shopName;
	public String shopId;

	public CallBack orderCallBack = new SubOrderSubmitCallback(SubOrderActivity.this);

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		navSetContentView(R.layout.activity_suborder);

		linkUiVar();
		bindListener();
		ensureUi();
	}

	public void linkUiVar() {
		backImage = (ImageView) findViewById(R.id.shop_image);
		scrollView = (ScrollView) findViewById(R.id.scroll_view);

		titleText = (TextView) findViewById(2131165439);
		payAmountText = (TextView) findViewById(R.id.tip_text);
		priceText = (TextView) findViewById(R.id.details_header_price_text);
		plusButton = (Button) findViewById(R.id.plus_button);
		submitButton = (Button) findViewById(R.id.submit_button);
		payButton = (Button) findViewById(2131165259);
		totalPriceText = (TextView) findViewById(R.id.price_text);
		phoneEdit = (EditText) findViewById(R.id.phone_edit);
		nickEdit = (EditText) findViewById(R.id.nick_edit);
	}

	public void bindListener() {
		backImage.setOnClickListener(new SubOrderBackListener(SubOrderActivity.this));
		// Each listener is constructed with this activity, so it works on the public count, price
		// and edit fields directly.
		submitButton.setOnClickListener(new SubOrderMinusListener(SubOrderActivity.this));
		plusButton.setOnClickListener(new SubOrderPlusListener(SubOrderActivity.this));
		payButton.setOnClickListener(new SubOrderSubmitListener(SubOrderActivity.this));
	}

	public void ensureUi() {
		Intent data = getIntent();
		setNavbarTitleText("提交订单");
		scrollView.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");

		// When the "otherShopType" extra is missing, shopType is null and the title and price
		// views keep their layout defaults.
		this.shopType = (OtherShopType) data.getSerializableExtra("otherShopType");
		this.shopName = data.getStringExtra("s_name");
		// The shop id is read from the "uuid" extra here, not from "id".
		this.shopId = data.getStringExtra("uuid");

		type = getIntent().getIntExtra("type", 0);

		if (this.shopType != null) {
			titleText.setText(shopType.getTitle());
			priceText.setText("￥" + shopType.getPrice());
			// The total equals the unit price because count starts at 1. For example, a price of
			// 58 shows "￥58" in both views.
			totalPriceText.setText("￥" + shopType.getPrice());
		}

		String phone = mApp.getPreference("local.zallenor.phone");
		String nick = mApp.getPreference("local.zallenor.nick");
		// Only non-empty saved values are prefilled, so a missing or empty preference leaves the
		// field as the layout defines it.
		if (phone != null && phone.length() > 0) {
			phoneEdit.setText(phone);
		}
		if (nick != null && nick.length() > 0) {
			nickEdit.setText(nick);
		}

		// The form is revealed in the same call that showed the loading layout, so loading covers
		// only this synchronous setup.
		scrollView.setVisibility(View.VISIBLE);
		dismissLoadingLayout();
	}

	protected void onResume() {
		super.onResume();
	}

}
