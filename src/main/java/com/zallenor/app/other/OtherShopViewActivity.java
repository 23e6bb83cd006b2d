/*
 * Shows the detail page for one shop in a category chosen by the int "type" extra, with the
 * content kept hidden behind a loading layout while requests run. onCreate runs linkUiVar,
 * bindListener and ensureUi in that order. It then registers a receiver for the sign-in and
 * sign-up broadcasts, which onDestroy unregisters. ensureUi reads the shop id, name and old price
 * from the intent and starts one category-specific detail request, answered through infoCallBack,
 * plus a share-info request answered through shareCallBack. The public fields are the state that
 * the separate callback and listener classes, each built with this activity, read and write.
 */
package com.zallenor.app.other;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.OtherShopType;
import com.zallenor.app.type.ShareType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.ShareInfoCallBack2;
import unnamed.OrderClickListener2;
import unnamed.CollectToggleClickListener2;
import unnamed.ShareClickListener2;
import unnamed.CollectCallBack;
import unnamed.CancelCollectCallBack;
import unnamed.ShopDetailCallBack;
import unnamed.LoginStateReceiver;
import unnamed.NoOpClickListener4;
import unnamed.PopupHideClickListener;
import unnamed.OtherShopSigninClickListener;
import unnamed.OtherShopCloseClickListener;

public class OtherShopViewActivity extends FLActivity {

	ImageButton backButton;
	public ImageButton collectButton;
	Button callButton;

	public ImageView bannerImage;
	ImageView shopImage;
	public TextView nameText;
	public TextView addressText;
	public TextView phoneText;
	public TextView priceText;
	TextView oldPriceText;
	TextView leftText;
	TextView rightText;
	public TextView hoursText;
	public TextView infoText;
	public TextView descText;
	public LinearLayout detailLayout;

	public LinearLayout buttonBar;

	Button buyButton;
	Button payButton;
	Button commentButton;
	Button reserveButton;

	LinearLayout bottomLayout;

	public ScrollView scrollView;

	public OtherShopType shopType;

	ArrayList<OtherShopType> shopList = new ArrayList<OtherShopType>();

	/**
	 * Category code from the "type" extra. Only the values 2 through 8 start a detail request in
	 * ensureUi.
	 */
	public int type;
	public String phone;

	public String shopName;

	String shopId;

	public ShareType shareType;

	/**
	 * Built during field initialization, so each callback already holds this activity before
	 * onCreate runs and ensureUi can pass it straight to a new Api.
	 */
	CallBack shareCallBack = new ShareInfoCallBack2(OtherShopViewActivity.this);
	public CallBack nearbyCallBack = new CollectCallBack(OtherShopViewActivity.this);
	public CallBack favCallBack = new CancelCollectCallBack(OtherShopViewActivity.this);
	CallBack infoCallBack = new ShopDetailCallBack(OtherShopViewActivity.this);

	/**
	 * Registered in onCreate and unregistered in onDestroy. The two calls must stay paired,
	 * because unregisterReceiver throws IllegalArgumentException for a receiver that was never
	 * registered.
	 */
	BroadcastReceiver userReceiver;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_other_shop);

		// linkUiVar must come first, because bindListener and ensureUi dereference view fields
		// that stay null until findViewById fills them.
		linkUiVar();
		bindListener();
		ensureUi();

		userReceiver = new LoginStateReceiver(OtherShopViewActivity.this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("zallenor.user.signin");
		filter.addAction("zallenor.user.signup");
		this.registerReceiver(userReceiver, filter);
	}

	protected void onDestroy() {
		super.onDestroy();
		// Releases the broadcast registration made in onCreate, so the receiver does not outlive
		// the activity.
		this.unregisterReceiver(userReceiver);
	}

	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.back_button);
		collectButton = (ImageButton) findViewById(R.id.collect_button);
		callButton = (Button) findViewById(R.id.call_button);
		shopImage = (ImageView) findViewById(R.id.shop_image);
		bannerImage = (ImageView) findViewById(R.id.shop_banner_image);
		leftText = (TextView) findViewById(R.id.left_text);
		rightText = (TextView) findViewById(R.id.right_text);
		buyButton = (Button) findViewById(R.id.buy_button);
		payButton = (Button) findViewById(R.id.pay_button);
		bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
		commentButton = (Button) findViewById(R.id.commen_button);
		reserveButton = (Button) findViewById(R.id.reserve_button);
		buttonBar = (LinearLayout) findViewById(R.id.button_bar);
		scrollView = (ScrollView) findViewById(R.id.scroll_view);
		detailLayout = (LinearLayout) findViewById(R.id.detail_layout);
		nameText = (TextView) findViewById(R.id.shop_name);
		addressText = (TextView) findViewById(R.id.nav_address_text);
		phoneText = (TextView) findViewById(R.id.phone_text);
		descText = (TextView) findViewById(R.id.shop_desc);
		priceText = (TextView) findViewById(R.id.price_text);
		hoursText = (TextView) findViewById(R.id.business_hours_text);
		infoText = (TextView) findViewById(2131165460);
		oldPriceText = (TextView) findViewById(R.id.old_price_text);
	}

	public void bindListener() {
		buttonBar.setOnClickListener(new NoOpClickListener4(OtherShopViewActivity.this));
		this.commentButton.setOnClickListener(new PopupHideClickListener(OtherShopViewActivity.this));
		this.reserveButton.setOnClickListener(new OtherShopSigninClickListener(OtherShopViewActivity.this));
		shopImage.setOnClickListener(new OtherShopCloseClickListener(OtherShopViewActivity.this));
		callButton.setOnClickListener(new OrderClickListener2(OtherShopViewActivity.this));
		collectButton.setOnClickListener(new CollectToggleClickListener2(OtherShopViewActivity.this));
		backButton.setOnClickListener(new ShareClickListener2(OtherShopViewActivity.this));
	}

	public void ensureUi() {
		// Both containers start hidden behind the loading layout. Nothing in this class makes them
		// visible again, so that is left to code outside it.
		scrollView.setVisibility(View.GONE);
		detailLayout.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");

		// Saved phone preference, copied into a public field for use by other classes. It can be
		// null if nothing was saved.
		this.phone = mApp.getPreference("local.zallenor.phone");

		String oldPrice = getIntent().getStringExtra("old_price");
		// The old price is shown struck through only when the extra exists and parses above zero.
		// For example, "128" displays as "128元" with a strike-through line, while "0" or a missing
		// extra hides the view.
		if (oldPrice != null && MsStringUtils.str2double(oldPrice) > 0) {
			oldPriceText.setText(oldPrice + "元");
			oldPriceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		} else {
			oldPriceText.setVisibility(View.GONE);
		}

		this.shopId = getIntent().getStringExtra("id");
		this.shopName = getIntent().getStringExtra("s_name");
		// Defaults to 0 when the extra is absent, and 0 matches no case below.
		type = getIntent().getIntExtra("type", 0);

		// Each case builds a fresh Api around the same infoCallBack, so every category's response
		// reaches one handler. A type of 0, 1 or above 8 sends no detail request at all.
		switch (type) {
			case 2 :
				Api beautiesApi = new Api(infoCallBack, mApp);
				beautiesApi.getBeautyInfo(this.shopId);
				break;

			case 3 :
				Api ktvApi = new Api(infoCallBack, mApp);
				ktvApi.getKtvInfo(this.shopId);
				break;

			case 4 :
				Api flowerApi = new Api(infoCallBack, mApp);
				flowerApi.getFlowerInfo(this.shopId);

				break;
			case 5 :
				Api cakeApi = new Api(infoCallBack, mApp);
				cakeApi.getCakeInfo(this.shopId);

				break;
			case 6 :
				Api weddingApi = new Api(infoCallBack, mApp);
				weddingApi.getWeddingInfo(this.shopId);
				break;
			case 7 :
				Api filmApi = new Api(infoCallBack, mApp);
				filmApi.getFilmInfo(this.shopId);
				break;
			case 8 :
				Api massageApi = new Api(infoCallBack, mApp);
				massageApi.getMassageInfo(this.shopId);
				break;
		}

		// The share request runs for every type, including those that sent no detail request. Its
		// result goes to shareCallBack, separate from the detail handler.
		Api shopApi = new Api(shareCallBack, mApp);
		shopApi.share(2);
	}

	protected void onResume() {
		super.onResume();
	}

	/**
	 * Static entry point for other classes. It forwards the title, text, link and image URL to the
	 * inherited showShare with fixed false and null leading arguments.
	 */
	public static void openShare(final OtherShopViewActivity activity, String title, String text, String url, String imageUrl) {
		activity.showShare(false, null, title, text, url, imageUrl);
	}

}
