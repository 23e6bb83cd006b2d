/*
 * Shows an order confirmation screen for one product described by a MallInfo. ensureUi reads the
 * product, spec, quantity and free flag from the launching intent and fills the name, price, point
 * and spec views. It then requests the product's buy view through Api with goodBuyCallBack. A
 * broadcast receiver registered in onCreate passes back a chosen address, and the address, buy,
 * share and close clicks go to separate handler objects that hold this activity. The static
 * accessors and public fields are how those handlers read and change this screen's private views,
 * product id and address id.
 */
package com.zallenor.app.point;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.MallInfo;
import com.zallenor.app.type.PointAddress;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.widget.FLActivity;

import unnamed.PointSubAddressListener;
import unnamed.PointSubAddressReceiver;
import unnamed.PointSubBuyListener;
import unnamed.PointSubCloseListener;
import unnamed.PointSubHideDialogListener;
import unnamed.PointSubInfoCallBack;
import unnamed.PointSubNoOpListener;
import unnamed.PointSubOrderCallBack;
import unnamed.PointSubShareListener;

public class PointSubActivity extends FLActivity {

	// -----COMPONENTS----------------------------------------------------------
	public PointAddress address;
	private int pageType = 2;
	private ScrollView firstScroll, secondScroll;
	public ScrollView contentScroll;
	private LinearLayout contentLayout;
	private ImageView goodImage;
	private TextView nameView, integralView, priceView, oldPriceView, priceView2,
			priceView3;
	private LinearLayout integralRow, priceRow, oldPriceRow, quantityRow,
			addressRow;
	private ImageView rightImage, leftImage, arrowImage;
	private Button confirmButton;
	private Button exchangeButton, giftButton;
	private LinearLayout bottomLayout;
	private TextView nameLabel, integralLabel, priceLabel, oldPriceLabel,
			totalIntegralLabel, totalPriceLabel, actionHintLabel,
			bottomPriceLabel;

	// -----ATTRIBUTES----------------------------------------------------------
	public MallInfo mallInfo;

	private String goodId;// 商品id
	private int freeFlag;// 免费标志 1:免费
	private String shakeId;
	public String courierPrice;// 快递费
	String specValue1, specValue2;
	public int quantity;// 商品总数量
	private String titlePic;// 商品图片

	// ----OTHER VARS-----------------------------------------------------------
	public String specDetail = "";// 规格详情
	public String spec = "";// 规格名称
	public EditText remarkEdit;
	TextView specText;

	/**
	 * This field starts empty and changes only through setAddressId, so getAddressId returns an
	 * empty string until an address has been set.
	 */
	private String addressId = "";
	BroadcastReceiver addressReceiver = null;

	// ----LISTENERS------------------------------------------------------------
	public CallBack addressCallBack = new PointSubOrderCallBack(this);
	/**
	 * Both callbacks are created at field initialisation, so they exist before ensureUi hands
	 * goodBuyCallBack to Api.goodBuyView and before any handler class uses addressCallBack.
	 */
	CallBack goodBuyCallBack = new PointSubInfoCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;

		navSetContentView(R.layout.point_sub);

		// linkUiVar must come before bindListener and ensureUi, because both of them dereference
		// the views it assigns.
		linkUiVar();
		bindListener();

		ensureUi();

		// Listens for the "com.zallenor.select.ADDRESS" broadcast that returns the chosen address.
		// It is registered here and unregistered in onDestroy, so the two must stay paired.
		addressReceiver = new PointSubAddressReceiver(this);

		IntentFilter filter = new IntentFilter();
		filter.addAction("com.zallenor.select.ADDRESS");
		registerReceiver(addressReceiver, filter);
	}

	@Override
	public void linkUiVar() {

		ImageButton closeButton = (ImageButton) findViewById(R.id.close_button);
		closeButton.setOnClickListener(new PointSubCloseListener(this));

		contentScroll = (ScrollView) findViewById(R.id.content_scroll);
		contentLayout = (LinearLayout) findViewById(R.id.content_layout);
		goodImage = (ImageView) findViewById(R.id.good_image);
		nameView = (TextView) findViewById(R.id.name_view);
		integralView = (TextView) findViewById(R.id.integral_view);
		priceView = (TextView) findViewById(R.id.price_view);
		oldPriceView = (TextView) findViewById(R.id.old_price_view);
		integralRow = (LinearLayout) findViewById(R.id.integral_row);
		priceView2 = (TextView) findViewById(R.id.price_view2);
		priceView3 = (TextView) findViewById(R.id.price_view3);
		rightImage = (ImageView) findViewById(R.id.addtion_button);
		leftImage = (ImageView) findViewById(R.id.subtract_button);
		priceRow = (LinearLayout) findViewById(R.id.price_row);
		oldPriceRow = (LinearLayout) findViewById(R.id.old_price_row);
		firstScroll = (ScrollView) findViewById(R.id.first_scroll);
		nameLabel = (TextView) findViewById(R.id.name_label);
		integralLabel = (TextView) findViewById(R.id.integral_label);
		priceLabel = (TextView) findViewById(R.id.price_label);
		oldPriceLabel = (TextView) findViewById(R.id.old_price_label);
		totalIntegralLabel = (TextView) findViewById(R.id.total_integral_label);
		quantityRow = (LinearLayout) findViewById(R.id.quantity_row);
		totalPriceLabel = (TextView) findViewById(R.id.total_price_label);
		secondScroll = (ScrollView) findViewById(R.id.second_scroll);
		addressRow = (LinearLayout) findViewById(R.id.address_row);
		confirmButton = (Button) findViewById(R.id.confirm_button);
		actionHintLabel = (TextView) findViewById(R.id.action_hint_label);
		bottomPriceLabel = (TextView) findViewById(R.id.bottom_price_label);
		specText = (TextView) findViewById(R.id.spec_text);
		arrowImage = (ImageView) findViewById(R.id.arrow_image);
		remarkEdit = (EditText) findViewById(R.id.remark_edit);
		exchangeButton = (Button) findViewById(R.id.exchange_button);
		giftButton = (Button) findViewById(R.id.gift_button);
		bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
	}

	@Override
	public void bindListener() {
		bottomLayout.setOnClickListener(new PointSubNoOpListener(this));
		exchangeButton.setOnClickListener(new PointSubHideDialogListener(this));
		giftButton.setOnClickListener(new PointSubShareListener(this));

		addressRow.setOnClickListener(new PointSubAddressListener(this));

		confirmButton.setOnClickListener(new PointSubBuyListener(this));
	}

	@Override
	public void ensureUi() {
		// The content stays hidden behind the loading layout while the goodBuyView request is
		// pending.
		contentScroll.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");

		setNavbarTitleText("商品兑换");
		// The bottom price and the third price view start hidden but still receive their text
		// below, so only a visibility change is needed to make them appear.
		bottomPriceLabel.setVisibility(View.GONE);

		priceView2.setVisibility(View.VISIBLE);
		priceView3.setVisibility(View.GONE);

		Intent intent = getIntent();
		specValue1 = intent.getStringExtra("param1");
		specValue2 = intent.getStringExtra("param2");
		quantity = intent.getIntExtra("num", 0);
		goodId = intent.getStringExtra("id");
		// The MallInfo extra must be present, because it is dereferenced unconditionally from here
		// on and a missing one ends in a NullPointerException.
		mallInfo = (MallInfo) intent.getSerializableExtra("MallInfo");
		titlePic = intent.getStringExtra("titlePic");
		courierPrice = intent.getStringExtra("courier_price");
		specDetail = intent.getStringExtra("spec_detail");
		spec = intent.getStringExtra("spec");
		// Missing int extras default to 0, so a launch without num gives quantity 0, and a launch
		// without free treats the product as paid.
		freeFlag = intent.getIntExtra("free", 0);
		shakeId = intent.getStringExtra("shakeId");
		AsyncImageUtils.setImagePicasso(mContext, goodImage, titlePic, R.drawable.ic_sponsor);

		String picsText = "mMallInfo.getPics()：" + mallInfo.getPics();

		// For a free product, integral and price are both overwritten with "0" before any view is
		// filled. As a result every price and total shown below reads zero, and the hint and
		// confirm texts switch to the claim wording.
		if (freeFlag == 1) {
			mallInfo.setIntegral("0");
			mallInfo.setPrice("0");
			actionHintLabel.setText("领取商品");
			confirmButton.setText("立刻领取");
		}

		nameView.setText(mallInfo.getName());
		integralView.setText(mallInfo.getIntegral());
		priceView.setText(mallInfo.getPrice());
		oldPriceView.setText(mallInfo.getOld_price() + "元");

		priceView2.setText(mallInfo.getPrice() + "元");
		bottomPriceLabel.setText(mallInfo.getPrice() + "元");
		priceView3.setText(mallInfo.getPrice() + "元");

		totalIntegralLabel.setText(mallInfo.getIntegral() + "积分");

		// Only a buy type of exactly "1" hides the points row; any other value, including null,
		// leaves it visible.
		if ("1".equals(mallInfo.getBuy_type())) {
			integralRow.setVisibility(View.GONE);
		}

		// The spec line is chosen by a cascade. With specValue1 "Red", specValue2 "XL" and
		// quantity 2 it reads 规格:Red,XL    数量：2. With one non-empty value, only that value
		// appears. With neither value but quantity above 0, only the count is shown. Otherwise the
		// line is hidden.
		if ((specValue1 != null && specValue2 != null)
				&& (specValue1.length() > 0 && specValue2.length() > 0)) {
			specText.setText("规格:" + specValue1 + "," + specValue2 + "    数量："
					+ quantity);
		} else if (specValue1 != null && specValue1.length() > 0) {
			specText.setText("规格:" + specValue1 + "    数量：" + quantity);
		} else if (specValue2 != null && specValue2.length() > 0) {
			specText.setText("规格:" + specValue2 + "    数量：" + quantity);
		} else if (quantity > 0) {
			specText.setText("数量：" + quantity);
		} else {
			specText.setVisibility(View.GONE);
		}

		// A non-empty specDetail replaces whatever text the cascade chose, but this step does not
		// change the view's visibility.
		if (specDetail != null && specDetail.length() > 0) {
			specText.setText("规格：" + specDetail + "    数量：" + quantity);
		}

		// This overwrites the total set above with integral times quantity, so integral must parse
		// as an int. For example, integral "50" with quantity 3 gives 150积分, and a free product
		// gives 0.
		totalIntegralLabel.setText((Integer.valueOf(mallInfo.getIntegral()) * quantity) + "积分");

		// The quantity row is always hidden here, so quantity keeps the value the intent supplied.
		quantityRow.setVisibility(View.GONE);

		Api api = new Api(goodBuyCallBack, mApp);
		api.goodBuyView(goodId);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(addressReceiver);
	}

	/**
	 * These static accessors expose private views and ids to the handler classes, which only hold
	 * a reference to this activity; outside the field initialiser, setAddressId is the only writer
	 * of addressId.
	 */
	public static TextView getOldPriceLabel(PointSubActivity pointSubActivity) {
		return pointSubActivity.oldPriceLabel;
	}

	public static TextView getNameLabel(PointSubActivity pointSubActivity) {
		return pointSubActivity.nameLabel;
	}

	public static TextView getIntegralLabel(PointSubActivity pointSubActivity) {
		return pointSubActivity.integralLabel;
	}

	public static TextView getPriceLabel(PointSubActivity pointSubActivity) {
		return pointSubActivity.priceLabel;
	}

	public static TextView getTotalPriceLabel(PointSubActivity pointSubActivity) {
		return pointSubActivity.totalPriceLabel;
	}

	public static ScrollView getFirstScroll(PointSubActivity pointSubActivity) {
		return pointSubActivity.firstScroll;
	}

	public static ScrollView getSecondScroll(PointSubActivity pointSubActivity) {
		return pointSubActivity.secondScroll;
	}

	public static void setAddressId(PointSubActivity pointSubActivity, String addressId) {
		pointSubActivity.addressId = addressId;
	}

	public static String getAddressId(PointSubActivity pointSubActivity) {
		return pointSubActivity.addressId;
	}

	public static String getGoodId(PointSubActivity pointSubActivity) {
		return pointSubActivity.goodId;
	}

	public static LinearLayout getBottomLayout(PointSubActivity pointSubActivity) {
		return pointSubActivity.bottomLayout;
	}
}
