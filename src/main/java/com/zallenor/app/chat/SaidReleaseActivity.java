/*
 * Screen for writing and publishing a post with optional images and the user's location. onCreate
 * measures the display, binds views and listeners, and then calls ensureUi. ensureUi seeds the
 * location fields from stored preferences, sets up the navbar publish button and asks the app for
 * a fresh location. Public fields such as content, type, status, selectedImages and the location
 * strings are shared state for the listener and callback classes, each built with this activity.
 */
package com.zallenor.app.chat;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.type.MsgType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.SaidReleaseImageClickListener;
import unnamed.SaidReleaseLocationCallBack;
import unnamed.SaidReleaseNewsTabClickListener;
import unnamed.SaidReleaseRightClickListener;
import unnamed.SaidReleaseSendCallBack;
import unnamed.SaidReleaseSureClickListener;
import unnamed.SaidReleaseTabClickListener;
import unnamed.SaidReleaseTextCallBack;
import unnamed.SaidReleaseThumbClickListener;
import unnamed.SaidReleaseUploadCallBack;

public class SaidReleaseActivity extends FLActivity {
	public EditText contentEdit;
	ImageView addImageView;
	LinearLayout imageContainer;
	public Button newsTabButton, sayTabButton;
	public TextView tipView;
	/**
	 * Filled in onCreate before any call to setImages, which needs the density to size thumbnails.
	 */
	DisplayMetrics metrics;
	
	public String content = "", type = "1", status = "0";
	public ArrayList<MsgType> selectedImages = new ArrayList<MsgType>();
	public int selectedIndex = 0;
	public MsgType selectedMsg = null;
	public String latitude, longitude, address;
	public Bitmap bitmap;
	/**
	 * Built during field initialisation, before onCreate, so they already exist when any listener
	 * fires later.
	 */
	public CallBack textCallBack = new SaidReleaseTextCallBack(this), sendCallBack = new SaidReleaseSendCallBack(this),
			uploadCallBack = new SaidReleaseUploadCallBack(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_said_release);
		
		metrics = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		
		linkUiVar();
		bindListener();
		ensureUi();
	}
	
	@Override
	public void linkUiVar() {
		contentEdit = (EditText) findViewById(R.id.content_edit);
		addImageView = (ImageView) findViewById(R.id.add_image);
		tipView = (TextView) findViewById(R.id.charge_tip);
		sayTabButton = (Button) findViewById(R.id.btn_tab_say);
		newsTabButton = (Button) findViewById(R.id.btn_tab_news);
		imageContainer = (LinearLayout) findViewById(R.id.image_container);
	}

	@Override
	public void bindListener() {
		addImageView.setOnClickListener(new SaidReleaseImageClickListener(this));
		sayTabButton.setOnClickListener(new SaidReleaseTabClickListener(this));
		newsTabButton.setOnClickListener(new SaidReleaseNewsTabClickListener(this));
	}

	@Override
	public void ensureUi() {
		// The last stored coordinates and address are loaded first, so these fields hold values
		// before autoLocation's callback returns.
		latitude = mApp.getPreference("local.zallenor.lat");
		longitude = mApp.getPreference("local.zallenor.lng");
		address = mApp.getPreference("local.zallenor.ADDRESS");
		// The say tab starts selected and the news tab does not.
		sayTabButton.setSelected(true);
		newsTabButton.setSelected(false);
		
		setNavbarTitleText("发布动态");		
		hideRight(false);
		getRight().setText("发布");
		getRight().setOnClickListener(new SaidReleaseRightClickListener(this));
		getSure().setOnClickListener(new SaidReleaseSureClickListener(this));
		autoLocation();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	// image list
	public void setImages(ArrayList<MsgType> items) {
		// Rebuilds the strip from scratch on each call, so the list passed in must be the full set
		// to show.
		imageContainer.removeAllViews();
		int s = items.size();
		// At exactly four items the add-image control's parent is hidden; any other count,
		// including more than four, shows it.
		if (s == 4) {
			((View) addImageView.getParent()).setVisibility(View.GONE);
		} else {
			((View) addImageView.getParent()).setVisibility(View.VISIBLE);
		}
		
		for (int i = 0; i < s; i ++) {
			ImageView item = new ImageView(mContext);
			// Sizes convert dp to pixels with the screen density: at density 2.0 each thumbnail is
			// 120 by 120 px with a 20 px right margin, and the int cast drops fractions.
			android.widget.LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (60.0f * metrics.density), (int) (60.0f * metrics.density));
			params.rightMargin = (int) (10.0f * metrics.density);
			item.setLayoutParams(params);
			item.setScaleType(ImageView.ScaleType.CENTER_CROP);
			item.setImageBitmap(items.get(i).bitmap);
			// Each listener gets its position and the same list, so a tap knows which image it
			// belongs to.
			item.setOnClickListener(new SaidReleaseThumbClickListener(this, i, items));
			imageContainer.addView(item);
		}
	}
	
	// auto location
	public void autoLocation() {
		// The result goes to SaidReleaseLocationCallBack, built with this activity.
		mApp.requestLocation(new SaidReleaseLocationCallBack(this));
	}
}
