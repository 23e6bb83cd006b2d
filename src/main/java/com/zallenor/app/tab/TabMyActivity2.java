/*
 * Shows a second variant of the personal tab from tab_my_activity2. It has more rows, a header, a
 * badge image, follow/fans/collect count texts and a nickname. onCreate links views, binds
 * listeners and sets up the navbar, including the right picture and the sure button. It then
 * registers TabMyReceiver for the same five actions TabMyActivity uses; onDestroy unregisters it.
 * Each onResume runs hasLog: a logged-out user sees a login prompt. For a logged-in user it hides
 * the content behind a loading layout and makes one getUserInfo request, answered by
 * TabMy2UserInfoCallBack. Public view fields and userInfo are what listener and callback objects
 * use to update the screen.
 */
package com.zallenor.app.tab;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.UserResponse;
import com.zallenor.app.widget.FLActivity;
import com.zallenor.app.widget.RoundAngleImageView;

import unnamed.TabMy2UserInfoCallBack;
import unnamed.AboutUsClick;
import unnamed.ShowOverlay2Click;
import unnamed.LoggedInAccountClick2;
import unnamed.AccountClick2;
import unnamed.AccountClick3;
import unnamed.SigninClick2;
import unnamed.SignupClick2;
import unnamed.TabMy2EmptyClick;
import unnamed.HideOverlay2Click;
import unnamed.CallPhone2Click;
import unnamed.TabMyReceiver;
import unnamed.TabMyIdleClickListener;
import unnamed.TabMyHidePanelClickListener;
import unnamed.TabMyClearCacheClickListener;
import unnamed.TabMyStubClickListener;
import unnamed.TabMyAccountClickListener;
import unnamed.TabMyClearCacheDialogListener;
import unnamed.TabMyOrderClickListener;
import unnamed.TabMyFavoritesClickListener;
import unnamed.TabMyFavoritesAltClickListener;
import unnamed.TabMyExerciseClickListener;
import unnamed.TabMySignUpClickListener;
import unnamed.TabMyMessageClickListener;
import unnamed.TabMyCacheSizeClickListener;

public class TabMyActivity2 extends FLActivity {
	LinearLayout couponLayout;
	LinearLayout favoriteLayout;
	LinearLayout orderLayout;
	LinearLayout balanceLayout;
	LinearLayout addressLayout;
	LinearLayout feedbackLayout;
	RelativeLayout profileLayout;
	RelativeLayout headerLayout;
	LinearLayout giftLayout;
	LinearLayout scoreLayout;
	LinearLayout ticketLayout;
	public LinearLayout loginHint;
	public LinearLayout logoutLayout;
	Button cancelButton;
	Button confirmButton;
	Button logoutButton;
	Button editButton;

	public ScrollView contentScroll;
	BroadcastReceiver userReceiver;

	public RoundAngleImageView avatarImage;
	public ImageView vipImage;
	ImageView genderImage;
	ImageView badgeImage;

	public TextView nicknameText;
	public TextView nameText;
	public TextView followText;
	public TextView fansText;
	public TextView collectText;
	public LinearLayout loginPrompt;
	Button followButton;
	Button fansButton;
	/**
	 * Back-key state: 1 means the next Back press shows a prompt and moves to 2; 2 means the next
	 * press broadcasts and finishes.
	 */
	int exitPressCount = 1;
	int saidCount = 0;
	public UserResponse userInfo;

	/**
	 * Holds this activity so the user-info response can reach its public views.
	 */
	public CallBack userInfoCallBack = new TabMy2UserInfoCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		navSetContentView(R.layout.tab_my_activity2);

		// These three override FLActivity methods. Order matters, because the listener and navbar
		// setup use the views found by linkUiVar.
		linkUiVar();
		bindListener();
		ensureUi();

		userReceiver = new TabMyReceiver(this);
		IntentFilter if1 = new IntentFilter();
		if1.addAction("zallenor.user.signin");
		if1.addAction("com.zallenor.SAID_UPDATE");
		if1.addAction("com.zallenor.point.update");
		if1.addAction("zallenor.user.update");
		if1.addAction("zallenor.user.out");
		// Registered once per instance and unregistered in onDestroy; the two calls must stay
		// paired.
		registerReceiver(userReceiver, if1);

	}

	@Override
	public void linkUiVar() {
		// Each cast must match the element type in the layout. profileLayout and headerLayout are
		// RelativeLayout while most rows are LinearLayout, and a mismatch throws
		// ClassCastException here.
		profileLayout = (RelativeLayout) findViewById(R.id.account);
		headerLayout = (RelativeLayout) findViewById(R.id.pva);
		couponLayout = (LinearLayout) findViewById(R.id.coupon);
		giftLayout = (LinearLayout) findViewById(R.id.gift);
		scoreLayout = (LinearLayout) findViewById(R.id.score);
		orderLayout = (LinearLayout) findViewById(R.id.order);
		ticketLayout = (LinearLayout) findViewById(R.id.ticket);
		favoriteLayout = (LinearLayout) findViewById(R.id.favorite);
		feedbackLayout = (LinearLayout) findViewById(R.id.feedback);
		balanceLayout = (LinearLayout) findViewById(R.id.balance);
		addressLayout = (LinearLayout) findViewById(R.id.address_item);
		contentScroll = (ScrollView) findViewById(R.id.main);

		avatarImage = (RoundAngleImageView) findViewById(R.id.avatar);
		vipImage = (ImageView) findViewById(R.id.vip_icon);
		genderImage = (ImageView) findViewById(R.id.gender);
		badgeImage = (ImageView) findViewById(R.id.image_badge);
		nameText = (TextView) findViewById(R.id.name);
		followText = (TextView) findViewById(R.id.follow_count);
		fansText = (TextView) findViewById(R.id.fans_count);
		collectText = (TextView) findViewById(R.id.collect_count);
		loginPrompt = (LinearLayout) findViewById(R.id.login_layout);
		followButton = (Button) findViewById(R.id.follow);
		fansButton = (Button) findViewById(R.id.fans);
		loginHint = (LinearLayout) findViewById(R.id.stub);
		cancelButton = (Button) findViewById(R.id.overlay_action_cancel);
		confirmButton = (Button) findViewById(R.id.overlay_action_confirm);
		logoutLayout = (LinearLayout) findViewById(R.id.del_overlay);
		logoutButton = (Button) findViewById(R.id.logout_hide_action);
		editButton = (Button) findViewById(R.id.editBtn);
		nicknameText = (TextView) findViewById(R.id.nickname);
	}

	@Override
	public void bindListener() {
		// Listener names do not describe their rows: balanceLayout gets TabMyOrderClickListener
		// and addressLayout a favorites listener. Follow the listener's code, not its name, when
		// tracing a tap.
		balanceLayout.setOnClickListener(new TabMyOrderClickListener(this));
		addressLayout.setOnClickListener(new TabMyFavoritesClickListener(this));
		couponLayout.setOnClickListener(new TabMyFavoritesAltClickListener(this));
		giftLayout.setOnClickListener(new TabMyExerciseClickListener(this));
		scoreLayout.setOnClickListener(new TabMySignUpClickListener(this));
		orderLayout.setOnClickListener(new TabMyMessageClickListener(this));
		ticketLayout.setOnClickListener(new TabMyCacheSizeClickListener(this));
		favoriteLayout.setOnClickListener(new AboutUsClick(this));
		feedbackLayout.setOnClickListener(new ShowOverlay2Click(this));
		// Profile row, header and badge image get three separate listener instances.
		profileLayout.setOnClickListener(new LoggedInAccountClick2(this));
		headerLayout.setOnClickListener(new AccountClick2(this));
		badgeImage.setOnClickListener(new AccountClick3(this));
		followButton.setOnClickListener(new SigninClick2(this));
		fansButton.setOnClickListener(new SignupClick2(this));
		loginPrompt.setOnClickListener(new TabMy2EmptyClick(this));
		cancelButton.setOnClickListener(new HideOverlay2Click(this));
		confirmButton.setOnClickListener(new CallPhone2Click(this));
		loginHint.setOnClickListener(new TabMyIdleClickListener(this));
		// logoutButton, editButton and the del_overlay layout each get their own listener; again,
		// the names do not describe the views they are bound to.
		logoutButton.setOnClickListener(new TabMyHidePanelClickListener(this));
		editButton.setOnClickListener(new TabMyClearCacheClickListener(this));
		logoutLayout.setOnClickListener(new TabMyStubClickListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(userReceiver);
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("我的");

		hideLeft(true);
		// Passing false to hideRightPic shows the right navbar picture. Its icon, accessibility
		// description and the matching right-side text are set before it gets a click listener.
		hideRightPic(false);
		getRightPic().setImageResource(R.drawable.icon_account);
		getRightPic().setContentDescription("修改个人信息");
		((TextView) findViewById(R.id.navbar_right_word)).setText("修改个人信息");
		getRightPic().setOnClickListener(new TabMyAccountClickListener(this));

		// getSure comes from FLActivity; its view gets a listener that holds this activity.
		getSure().setOnClickListener(new TabMyClearCacheDialogListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so user info is requested again each time the tab returns.
		hasLog();

	}

	public void hasLog() {
		if (mApp.isLogged()) {
			this.loginPrompt.setVisibility(LinearLayout.GONE);
			showLoadingLayout("努力加载中...");
			// Content stays hidden while the request runs; contentScroll is public so the callback
			// side can show it.
			this.contentScroll.setVisibility(ScrollView.GONE);
			// Only user info is requested; unlike TabMyActivity, this variant makes no saidCount
			// request.
			new Api(userInfoCallBack, mApp).getUserInfo();
		} else {
			this.loginPrompt.setVisibility(LinearLayout.VISIBLE);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Example: the first Back press shows the prompt and sets the count to 2, returning true.
		// The second press sends the broadcast and finishes. Other keys go to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (exitPressCount == 1) {
				showMessage("再按一次退出约订");
				exitPressCount = 2;
			} else if (exitPressCount == 2) {
				sendBroadcast("com.zallenor.first");
				this.finish();
			}

		} else {
			return super.onKeyDown(keyCode, event);
		}

		return true;
	}

}
