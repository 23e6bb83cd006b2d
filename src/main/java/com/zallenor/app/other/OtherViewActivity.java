/*
 * Shows a shop's detail page: photos, an intro, a map/address row, a product list and a comment
 * area. onCreate gets a LayoutInflater and the default display metrics, then runs linkUiVar,
 * bindListener and ensureUi in that order. It also registers a receiver for the sign-in and
 * sign-up broadcasts, which onDestroy unregisters. ensureUi hides the scroll view behind a loading
 * layout, sends a shop-info request and a share-info request, and disables the share and back
 * buttons. setFoods is the public entry that rebuilds the product rows from a list, wiring each
 * row's buy area with that row's index. Many views and callbacks are public so that the separate
 * callback, listener and receiver classes, each given this activity, can update the page.
 */
package com.zallenor.app.other;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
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
import com.zallenor.app.type.OtherViewType;
import com.zallenor.app.type.ShareType;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.util.Validate;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.OtherViewLoadCallBack;
import unnamed.OtherViewHideClickListener;
import unnamed.OtherViewLoginClickListener;
import unnamed.OtherViewCloseClickListener;
import unnamed.OtherViewCallClickListener;
import unnamed.OtherViewMapClickListener;
import unnamed.OtherViewReplyClickListener;
import unnamed.OtherViewPhotoClickListener;
import unnamed.OtherViewCollectClickListener;
import unnamed.OtherViewShareClickListener;
import unnamed.OtherViewProductClickListener;
import unnamed.OtherViewShareCallBack;
import unnamed.OtherViewCollectCallBack;
import unnamed.OtherViewCancelCollectCallBack;
import unnamed.OtherViewUserReceiver;
import unnamed.OtherViewEmptyClickListener;
import unnamed.OtherViewDismissClickListener;
import unnamed.OtherViewDialClickListener;
import unnamed.OtherViewNoOpClickListener;

public class OtherViewActivity extends FLActivity {

	String shopId;
	public int type;
	public String phone;

	TextView introText;
	TextView tagText;

	/**
	 * Five fixed photo slots, public so that code outside this class can fill them.
	 */
	public ImageView photoView1;
	public ImageView photoView2;
	public ImageView photoView3;
	public ImageView photoView4;
	public ImageView photoView5;

	LinearLayout mapLayout;
	LinearLayout foodLayout;
	LinearLayout foodListLayout;
	public LinearLayout commentLayout;

	ImageView shopImage;
	public ImageButton shareButton;
	public ImageButton backButton;

	public TextView nameText;
	public TextView addressText;
	public TextView phoneText;
	public TextView priceText;
	public TextView mapText;
	public TextView hoursText;
	public TextView descText;
	public TextView oldPriceText;
	public TextView subtitleText;

	public LinearLayout orderLayout;
	public ImageView bannerImage;
	public ScrollView scrollView;

	/**
	 * Assigned in onCreate. setFoods inflates every row with it, so setFoods must not run before
	 * onCreate.
	 */
	private LayoutInflater inflater;
	DisplayMetrics metrics;

	public ShareType shareType;

	public OtherViewType viewType;

	BroadcastReceiver userReceiver;

	Button leftButton;
	Button rightButton;

	Button commentButton;
	Button reserveButton;
	TextView titleText;
	public LinearLayout buttonLayout;

	private LinearLayout bottomLayout;
	private Button buyButton;
	private Button payButton;

	/**
	 * Created at field initialization, so each callback holds this activity before ensureUi passes
	 * it to an Api. collectCallBack and commentCallBack are public for use by other classes.
	 */
	CallBack shopInfoCallBack = new OtherViewLoadCallBack(OtherViewActivity.this);
	CallBack shareCallBack = new OtherViewShareCallBack(OtherViewActivity.this);
	public CallBack collectCallBack = new OtherViewCollectCallBack(OtherViewActivity.this);
	public CallBack commentCallBack = new OtherViewCancelCollectCallBack(OtherViewActivity.this);

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_other_view);

		// The inflater comes from the base context's system service, not from the activity itself.
		inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		metrics = new DisplayMetrics();
		// Fills the metrics object in place with the default display's size and density.
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		// View lookup must precede both listener binding and ensureUi, since both dereference the
		// fields that linkUiVar assigns.
		linkUiVar();
		bindListener();
		ensureUi();

		// The receiver is built with this activity and listens for the sign-in and sign-up
		// broadcasts until onDestroy unregisters it.
		userReceiver = new OtherViewUserReceiver(OtherViewActivity.this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("zallenor.user.signin");
		filter.addAction("zallenor.user.signup");
		this.registerReceiver(userReceiver, filter);
	}

	protected void onDestroy() {
		super.onDestroy();
		// Must match the registration in onCreate; unregistering a receiver that was never
		// registered throws IllegalArgumentException.
		this.unregisterReceiver(userReceiver);
	}

	public void linkUiVar() {
		shopImage = (ImageView) findViewById(R.id.shop_image);
		backButton = (ImageButton) findViewById(R.id.back_button);
		shareButton = (ImageButton) findViewById(R.id.collect_button);

		scrollView = (ScrollView) findViewById(R.id.scroll_view);
		bannerImage = (ImageView) findViewById(R.id.shop_banner_image);
		nameText = (TextView) findViewById(2131165266);
		addressText = (TextView) findViewById(2131165439);
		phoneText = (TextView) findViewById(2131165445);
		priceText = (TextView) findViewById(2131165446);
		mapText = (TextView) findViewById(R.id.shop_address);
		hoursText = (TextView) findViewById(2131165362);
		photoView1 = (ImageView) findViewById(R.id.shop_photo_1);
		photoView2 = (ImageView) findViewById(R.id.shop_photo_2);
		photoView3 = (ImageView) findViewById(R.id.shop_photo_3);
		photoView4 = (ImageView) findViewById(R.id.shop_photo_4);
		photoView5 = (ImageView) findViewById(R.id.shop_photo_5);
		introText = (TextView) findViewById(R.id.shop_intro);
		mapLayout = (LinearLayout) findViewById(R.id.shop_address_layout);
		foodLayout = (LinearLayout) findViewById(R.id.shop_food_layout);
		descText = (TextView) findViewById(2131165457);
		oldPriceText = (TextView) findViewById(2131165456);
		tagText = (TextView) findViewById(R.id.shop_tag);
		titleText = (TextView) findViewById(R.id.left_text);
		subtitleText = (TextView) findViewById(R.id.right_text);
		leftButton = (Button) findViewById(R.id.left_button);
		rightButton = (Button) findViewById(R.id.right_button);
		orderLayout = (LinearLayout) findViewById(R.id.order_layout);
		commentButton = (Button) findViewById(R.id.commen_button);
		reserveButton = (Button) findViewById(R.id.reserve_button);
		buttonLayout = (LinearLayout) findViewById(R.id.button_bar);
		foodLayout = (LinearLayout) findViewById(R.id.shop_food_layout);
		mapLayout = (LinearLayout) findViewById(R.id.shop_address_layout);
		buyButton = (Button) findViewById(R.id.buy_button);
		payButton = (Button) findViewById(R.id.pay_button);
		bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
		foodListLayout = (LinearLayout) findViewById(R.id.shop_food_list_layout);
		commentLayout = (LinearLayout) findViewById(R.id.shop_comment_layout);
	}

	public void bindListener() {
		// Each listener class is given this activity, so it can reach the public fields and
		// methods.
		orderLayout.setOnClickListener(new OtherViewEmptyClickListener(OtherViewActivity.this));
		leftButton.setOnClickListener(new OtherViewDismissClickListener(OtherViewActivity.this));
		rightButton.setOnClickListener(new OtherViewDialClickListener(OtherViewActivity.this));
		this.buttonLayout.setOnClickListener(new OtherViewNoOpClickListener(OtherViewActivity.this));
		commentButton.setOnClickListener(new OtherViewHideClickListener(OtherViewActivity.this));
		reserveButton.setOnClickListener(new OtherViewLoginClickListener(OtherViewActivity.this));
		shopImage.setOnClickListener(new OtherViewCloseClickListener(OtherViewActivity.this));
		mapText.setOnClickListener(new OtherViewCallClickListener(OtherViewActivity.this));
		foodLayout.setOnClickListener(new OtherViewMapClickListener(OtherViewActivity.this));
		introText.setOnClickListener(new OtherViewReplyClickListener(OtherViewActivity.this));
		bannerImage.setOnClickListener(new OtherViewPhotoClickListener(OtherViewActivity.this));
		shareButton.setOnClickListener(new OtherViewCollectClickListener(OtherViewActivity.this));
		backButton.setOnClickListener(new OtherViewShareClickListener(OtherViewActivity.this));
	}

	public void ensureUi() {
		// Only the scroll view is hidden here. Nothing in this class shows it again, so that is
		// left to code outside it.
		scrollView.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");

		// Saved phone preference, public for other classes. It may be null.
		this.phone = mApp.getPreference("local.zallenor.phone");
		this.shopId = getIntent().getStringExtra("id");
		// Defaults to 0 when the extra is missing. This class stores it but does not branch on it.
		type = getIntent().getIntExtra("type", 0);

		Api shopApi = new Api(shopInfoCallBack, mApp);

		// The shop-detail response goes to shopInfoCallBack. A missing "id" extra leaves shopId
		// null, and it is passed along unchanged.
		shopApi.getShopInfo(this.shopId, 1);

		Api shareApi = new Api(shareCallBack, mApp);
		// A separate request for share content, answered through shareCallBack.
		shareApi.share(1);

		// Both header buttons start disabled, so a tap does nothing until something outside this
		// class enables them.
		shareButton.setEnabled(false);
		backButton.setEnabled(false);
	}

	public static void openShare(final OtherViewActivity activity, String title, String text, String url, String imageUrl) {
		activity.showShare(false, null, title, text, url, imageUrl);
	}

	/**
	 * Clears the list first, so each call replaces the previous rows rather than appending. An
	 * empty list leaves the area blank, and foods must not be null because its size is read.
	 */
	public void setFoods(ArrayList<OtherViewType.Product> foods) {
		foodListLayout.removeAllViews();

		for (int i = 0; i < foods.size(); i++) {
			// Inflating with a null parent drops the item root's layout_ attributes, so addView
			// gives the row the container's default LinearLayout params.
			View foodItem = inflater.inflate(R.layout.layout_other_view_food_item, null);
			ImageView pictureView = (ImageView) foodItem.findViewById(R.id.shop_banner_image);
			TextView titleText = (TextView) foodItem.findViewById(2131165414);
			TextView priceText = (TextView) foodItem.findViewById(R.id.shop_item_price);
			LinearLayout buyLayout = (LinearLayout) foodItem.findViewById(2131165450);
			TextView oldPriceText = (TextView) foodItem.findViewById(R.id.shop_item_old_price);
			TextView saleText = (TextView) foodItem.findViewById(R.id.shop_item_sales);

			// Loads the product picture asynchronously through Picasso, showing bg_shop_item until
			// the image arrives.
			AsyncImageUtils.setImagePicasso(mContext, pictureView, foods.get(i).picture, R.drawable.bg_shop_item);

			saleText.setText("已售" + foods.get(i).sales_num);
			titleText.setText(foods.get(i).title);
			// The price is run through Validate.setmoneyString and prefixed with a yen sign.
			priceText.setText("￥" + Validate.setmoneyString(foods.get(i).price) + "");
			// Same rule as the page-level old price: it is shown struck through only when present
			// and above zero. For example, old_price "39.9" shows "￥39.9", while null or "0" hides
			// it. Each row is freshly inflated, so hiding affects only that row.
			if (foods.get(i).old_price != null && MsStringUtils.str2double(foods.get(i).old_price) > 0) {
				oldPriceText.setText("￥" + foods.get(i).old_price);
				oldPriceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			} else {
				oldPriceText.setVisibility(View.GONE);
			}

			// The listener receives the whole list and this row's index, so a tap can find its own
			// product. i is copied by value per row, so each row keeps its own index.
			buyLayout.setOnClickListener(new OtherViewProductClickListener(OtherViewActivity.this, foods, i));

			foodListLayout.addView(foodItem);
		}
	}

}
