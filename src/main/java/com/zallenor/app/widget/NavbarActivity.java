/*
 * Base class for screens with the shared title bar. Subclasses call navSetContentView, which wraps
 * their layout inside navbar_layout and binds the title bar and a confirm dialog that lives in the
 * same view tree. The overlay helpers reuse one FrameLayout. Its id, and the ids of the loading
 * and tips layouts, must be set through the three setters before showLoadingLayout or
 * showTipsLayout runs. linkUiVar, bindListener and ensureUi are empty hooks for subclasses to
 * fill. Small helpers cover toasts, package-bound broadcasts, the version name, screen width and
 * density, and the keyboard.
 */
package com.zallenor.app.widget;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zallenor.app.R;

import unnamed.DialogDismissClickListener;
import unnamed.DialogHideClickListener;
import unnamed.NavbarFinishClickListener;
import unnamed.NavbarIgnoreClickListener;

// 带导航栏的界面基类：标题栏、加载层、提示层和确认框
public abstract class NavbarActivity extends FragmentActivity {

	public String TAG = "NavbarActivity";
	public Activity mActivity;
	public Context mContext;
	/**
	 * Set in onCreate. mActivity and mContext both refer to this activity itself.
	 */
	public Application mainApp;

	/**
	 * These hold 0 until the setters are called. The overlay methods use them as given.
	 */
	private int overViewRsID;
	private int loadingLayoutRsID;
	private int tipsLayoutRsID;

	private View navbar;
	private Button left;
	private Button right;
	private ImageView rightPic;
	private TextView title;
	private View dialog;
	private Button sure;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity = this;
		mContext = this;
		mainApp = getApplication();
	}

	public void linkUiVar() {
	}

	public void bindListener() {
	}

	public void ensureUi() {
	}

	/**
	 * Every subclass must implement these, even a screen that never picks photos.
	 */
	public abstract void startCameraIntent();

	public abstract void startGalleryIntent();

	public void setLlayoutOverViewRsID(int id) {
		overViewRsID = id;
	}

	public void setLoadingLayoutRsID(int id) {
		loadingLayoutRsID = id;
	}

	public void setTipsLayoutRsID(int id) {
		tipsLayoutRsID = id;
	}

	// 页面内容放进导航栏布局
	public void navSetContentView(int layoutResID) {
		// This replaces the whole window content, so a second call drops the earlier views and
		// rebinds every field below.
		setContentView(R.layout.navbar_layout);
		ViewGroup content = (ViewGroup) findViewById(R.id.navbar_content);
		// attachToRoot is true, so the page's root view goes straight into navbar_content.
		LayoutInflater.from(this).inflate(layoutResID, content, true);
		navbar = findViewById(R.id.navbar);
		left = (Button) findViewById(R.id.navbar_left);
		right = (Button) findViewById(R.id.navbar_right);
		rightPic = (ImageView) findViewById(R.id.navbar_right_pic);
		title = (TextView) findViewById(R.id.navbar_title);
		dialog = findViewById(R.id.navbar_dialog);
		sure = (Button) findViewById(R.id.navbar_dialog_sure);
		// Each of these four listeners gets this activity. A subclass can swap the left or sure
		// listener through getLeft or getSure.
		left.setOnClickListener(new NavbarFinishClickListener(this));
		// Setting a click listener makes the dialog view clickable, so taps on its backdrop are
		// consumed there instead of reaching the page beneath.
		dialog.setOnClickListener(new NavbarIgnoreClickListener(this));
		findViewById(R.id.navbar_dialog_cancel).setOnClickListener(new DialogDismissClickListener(this));
		sure.setOnClickListener(new DialogHideClickListener(this));
	}

	public void setNavbarTitleText(String text) {
		// Like the getters and hide methods below, this needs navSetContentView to have run first.
		// Otherwise the field is null and the call throws.
		title.setText(text);
	}

	public Button getLeft() {
		return left;
	}

	public Button getRight() {
		return right;
	}

	public ImageView getRightPic() {
		return rightPic;
	}

	public void hideLeft(boolean hide) {
		left.setVisibility(hide ? View.GONE : View.VISIBLE);
	}

	public void hideRight(boolean hide) {
		right.setVisibility(hide ? View.GONE : View.VISIBLE);
	}

	/**
	 * Hides the picture's parent view, so anything else in that container disappears too.
	 */
	public void hideRightPic(boolean hide) {
		((View) rightPic.getParent()).setVisibility(hide ? View.GONE : View.VISIBLE);
	}

	public void hideNavbar(boolean hide) {
		navbar.setVisibility(hide ? View.GONE : View.VISIBLE);
	}

	public View getDialog() {
		return dialog;
	}

	public Button getSure() {
		return sure;
	}

	// 确认框：标题、内容、取消和确定按钮的文字
	public void showDialog(String titleText, String message, String cancelText, String sureText) {
		((TextView) findViewById(R.id.navbar_dialog_title)).setText(titleText);
		((TextView) findViewById(R.id.navbar_dialog_message)).setText(message);
		((Button) findViewById(R.id.navbar_dialog_cancel)).setText(cancelText);
		// The title, message and cancel views are looked up on each call, while sure is the field
		// bound in navSetContentView.
		sure.setText(sureText);
		dialog.setVisibility(View.VISIBLE);
	}

	public void showMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	public void sendBroadcast(String action) {
		Intent intent = new Intent(action);
		// Limiting the intent to this package means only receivers of this app get it.
		intent.setPackage(getPackageName());
		sendBroadcast(intent);
	}

	public String getVersion() {
		try {
			return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// When the package info lookup throws, an empty string is returned instead of an
			// error.
			return "";
		}
	}

	public int getWidth() {
		// These are pixels of the current display metrics, so the value changes with rotation.
		return getResources().getDisplayMetrics().widthPixels;
	}

	public void hideSoftInput(View view) {
		InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// view supplies only the window token. Flags 0 means no special hide condition.
		manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	public void closeKeyboard(View view) {
		hideSoftInput(view);
	}

	public float getMetricsDensity() {
		return getResources().getDisplayMetrics().density;
	}

	private FrameLayout showOverView(int layoutRsID) {
		FrameLayout overView = (FrameLayout) findViewById(overViewRsID);
		// Old overlay content is removed first, so loading and tips views never stack. The most
		// recent call wins.
		overView.removeAllViews();
		LayoutInflater.from(this).inflate(layoutRsID, overView, true);
		overView.setVisibility(View.VISIBLE);
		return overView;
	}

	public void showLoadingLayout(String message) {
		// The loading layout must contain a TextView with the id loading_text, or this cast and
		// call fail.
		FrameLayout overView = showOverView(loadingLayoutRsID);
		((TextView) overView.findViewById(R.id.loading_text)).setText(message);
	}

	public void dismissLoadingLayout() {
		// This hides the shared overlay whatever it holds, so it also clears a tips layout. Unlike
		// showOverView, it tolerates a missing view.
		View overView = findViewById(overViewRsID);
		if (overView != null) {
			overView.setVisibility(View.GONE);
		}
	}

	public void dismissProgress() {
		dismissLoadingLayout();
	}

	// 出错提示，按钮重试
	public void showTipsLayout(String titleText, String content, String buttonText, View.OnClickListener listener) {
		// The tips layout must contain tips_title, tips_content and tips_button. The button's
		// listener, such as a retry, is set again on each call.
		FrameLayout overView = showOverView(tipsLayoutRsID);
		((TextView) overView.findViewById(R.id.tips_title)).setText(titleText);
		((TextView) overView.findViewById(R.id.tips_content)).setText(content);
		Button button = (Button) overView.findViewById(R.id.tips_button);
		button.setText(buttonText);
		button.setOnClickListener(listener);
	}
}
