/*
 * Shows the personal tab: a profile header with name, level and points, menu rows, a
 * confirm/cancel overlay and a login prompt. onCreate links views, binds one listener per row or
 * button and sets the title. It then registers TabMyActionReceiver for five user and count
 * broadcast actions, and onDestroy unregisters it. Each onResume calls hasLog: a logged-out user
 * sees the prompt. For a logged-in user it hides the content behind a loading layout and starts
 * two Api requests, whose callbacks hold this activity. Public view fields and userInfo let those
 * outside objects fill in and reveal the screen.
 */
package com.zallenor.app.tab;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.UserResponse;
import com.zallenor.app.widget.FLActivity;
import com.zallenor.app.widget.RoundAngleImageView;

import unnamed.UserResponseCallBack;
import unnamed.OpenUserShareListener;
import unnamed.OpenAboutusListener;
import unnamed.LoggedInUserYClick;
import unnamed.LoggedInFavListClick;
import unnamed.LoggedInPointListClick;
import unnamed.LoggedInMsgListClick;
import unnamed.SigninClick;
import unnamed.SignupClick;
import unnamed.TabMyEmptyClick;
import unnamed.ShowOverlayClick;
import unnamed.TabMyUserInfoCallBack;
import unnamed.HideOverlayClick;
import unnamed.CallPhoneClick;
import unnamed.TabMyIdleClick;
import unnamed.TabMyActionReceiver;
import unnamed.LoggedInAttenClick;
import unnamed.LoggedInIncomeClick;
import unnamed.LoggedInFriendClick;
import unnamed.LoggedInGroupsClick;
import unnamed.LoggedInSaidClick;
import unnamed.LoggedInAccountClick;

public class TabMyActivity extends FLActivity {
	Button zoneButton;
	Button settingsButton;
	public LinearLayout loginHint;
	Button cancelButton;
	Button confirmButton;
	public TextView titleText;
	LinearLayout profileLayout;
	LinearLayout favoriteLayout;
	LinearLayout orderLayout;
	LinearLayout couponLayout;
	LinearLayout walletLayout;
	LinearLayout addressLayout;
	LinearLayout commentLayout;
	LinearLayout feedbackLayout;
	LinearLayout settingsLayout;
	LinearLayout accountLayout;
	public ScrollView contentScroll;
	public RoundAngleImageView avatarImage;
	ImageView vipImage;
	public TextView nameText;
	public TextView levelText;
	public TextView pointsText;
	public LinearLayout loginPrompt;
	Button followButton;
	Button fansButton;
	Button collectButton;
	/**
	 * Back-key state: 1 means the next Back press shows a prompt and moves to 2; 2 means the next
	 * press broadcasts and finishes.
	 */
	int exitPressCount = 1;
	BroadcastReceiver userReceiver;
	/**
	 * Value sent with the saidCount request. hasLog reloads it from the stored "num" preference
	 * when one exists; otherwise the previous value, initially 0, is sent.
	 */
	public int saidCount = 0;
	public UserResponse userInfo;
	public UserResponse pendingUserInfo;

	/**
	 * Each callback is given this activity. saidCountCallBack serves the saidCount request and
	 * userInfoCallBack the getUserInfo request, both issued in hasLog.
	 */
	CallBack saidCountCallBack = new UserResponseCallBack(this);
	public CallBack userInfoCallBack = new TabMyUserInfoCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		navSetContentView(R.layout.tab_my_activity);

		// Order matters: bindList and ensureUI use the views linkUi looks up, so they would hit
		// null fields if run first.
		linkUi();
		bindList();
		ensureUI();

		userReceiver = new TabMyActionReceiver(this);
		IntentFilter if1 = new IntentFilter();
		if1.addAction("zallenor.user.signin");
		if1.addAction("com.zallenor.SAID_UPDATE");
		if1.addAction("com.zallenor.point.update");
		if1.addAction("zallenor.user.update");
		if1.addAction("zallenor.user.out");
		registerReceiver(userReceiver, if1);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(userReceiver);
	}

	public void linkUi() {
		// Field names do not follow the view ids here: accountLayout is R.id.settings,
		// settingsLayout is R.id.pref and profileLayout is R.id.account. Check the id, not the
		// field name, when changing one.
		accountLayout = (LinearLayout) findViewById(R.id.settings);
		settingsLayout = (LinearLayout) findViewById(R.id.pref);
		profileLayout = (LinearLayout) findViewById(R.id.account);
		favoriteLayout = (LinearLayout) findViewById(R.id.favorite);
		orderLayout = (LinearLayout) findViewById(R.id.order);
		couponLayout = (LinearLayout) findViewById(R.id.coupon);
		walletLayout = (LinearLayout) findViewById(R.id.wallet);
		addressLayout = (LinearLayout) findViewById(R.id.address);
		commentLayout = (LinearLayout) findViewById(R.id.cmnt);
		feedbackLayout = (LinearLayout) findViewById(R.id.feedback);
		contentScroll = (ScrollView) findViewById(R.id.main);
		avatarImage = (RoundAngleImageView) findViewById(R.id.avatar);
		nameText = (TextView) findViewById(R.id.name);
		levelText = (TextView) findViewById(R.id.level);
		pointsText = (TextView) findViewById(R.id.points);

		loginPrompt = (LinearLayout) findViewById(R.id.login_layout);
		followButton = (Button) findViewById(R.id.follow);
		fansButton = (Button) findViewById(R.id.fans);
		collectButton = (Button) findViewById(R.id.collect);
		zoneButton = (Button) findViewById(R.id.zone);
		settingsButton = (Button) findViewById(R.id.settings_button);

		loginHint = (LinearLayout) findViewById(R.id.stub);
		cancelButton = (Button) findViewById(R.id.overlay_action_cancel);
		confirmButton = (Button) findViewById(R.id.overlay_action_confirm);
		titleText = (TextView) findViewById(R.id.title);
		vipImage = (ImageView) findViewById(R.id.vip);
	}

	public void bindList() {
		// What a tap does is decided inside each listener class, not here. Listener names do not
		// match field names either; settingsLayout gets LoggedInAttenClick. Trace by the object
		// actually passed.
		settingsLayout.setOnClickListener(new LoggedInAttenClick(this));
		accountLayout.setOnClickListener(new LoggedInIncomeClick(this));
		collectButton.setOnClickListener(new LoggedInFriendClick(this));
		settingsButton.setOnClickListener(new LoggedInGroupsClick(this));
		zoneButton.setOnClickListener(new LoggedInSaidClick(this));
		profileLayout.setOnClickListener(new LoggedInAccountClick(this));
		walletLayout.setOnClickListener(new OpenUserShareListener(this));
		favoriteLayout.setOnClickListener(new OpenAboutusListener(this));
		addressLayout.setOnClickListener(new LoggedInUserYClick(this));
		couponLayout.setOnClickListener(new LoggedInFavListClick(this));
		commentLayout.setOnClickListener(new LoggedInPointListClick(this));
		orderLayout.setOnClickListener(new LoggedInMsgListClick(this));

		// Follow and fans buttons get SigninClick and SignupClick.
		followButton.setOnClickListener(new SigninClick(this));
		fansButton.setOnClickListener(new SignupClick(this));

		loginPrompt.setOnClickListener(new TabMyEmptyClick(this));

		// The feedback row, cancel button and confirm button use three separate listener objects
		// for the overlay.
		feedbackLayout.setOnClickListener(new ShowOverlayClick(this));
		cancelButton.setOnClickListener(new HideOverlayClick(this));
		confirmButton.setOnClickListener(new CallPhoneClick(this));
		loginHint.setOnClickListener(new TabMyIdleClick(this));
	}

	public void ensureUI() {
		setNavbarTitleText("我的");

		hideLeft(true);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so the data is requested again each time the tab comes back.
		hasLog();
	}

	public void hasLog() {
		if (mApp.isLogged()) {
			this.loginPrompt.setVisibility(LinearLayout.GONE);

			showLoadingLayout("努力加载中...");
			// Content stays hidden while the requests run. contentScroll is public so objects
			// holding this activity can show it again.
			this.contentScroll.setVisibility(ScrollView.GONE);
			// Preferences hold strings; str2int turns "num" into an int. Example: a stored "5"
			// sends saidCount 5, while no stored value keeps the previous count.
			if (this.mApp.getPreference("num") != null)
				saidCount = MsStringUtils
						.str2int(this.mApp.getPreference("num"));
			// Two independent requests, each with a new Api and its own callback.
			new Api(saidCountCallBack, mApp).saidCount(saidCount);
			new Api(userInfoCallBack, mApp).getUserInfo();
		} else {
			// Logged out: no request is made and the login prompt is shown.
			this.loginPrompt.setVisibility(LinearLayout.VISIBLE);

		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Same two-press exit as the other tabs: the first press only warns, the second broadcasts
		// "com.zallenor.first" and finishes.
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
