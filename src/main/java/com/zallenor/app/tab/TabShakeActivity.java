/*
 * Runs the shake tab. onResume fetches the shake config when the user is signed in and otherwise
 * shows the sign-in overlay. A shake from ShakeListener is checked by isShakeAllowed; startVibrato
 * then animates the picture and calls doShake, whose answer reaches TabShakeResultCallback.
 * stopShaking clears the animation and starts a one-shot 3-second timer, and onShakeEnabled
 * cancels it. A broadcast receiver stays registered for the activity's whole life, and outside
 * listener and callback classes reach the private views through the static accessors at the end.
 */
package com.zallenor.app.tab;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.ShakeType;
import com.zallenor.app.widget.FLActivity;
import com.zallenor.app.widget.ShakeListener;

import java.util.List;
import java.util.Timer;

import unnamed.ShakeAnimationListener2;
import unnamed.ShakeBroadcastReceiver;
import unnamed.TabShakeButtonClickListener;
import unnamed.TabShakeHandler;
import unnamed.TabShakeHideOverlayClickListener;
import unnamed.TabShakeListClickListener;
import unnamed.TabShakeNoOpClickListener;
import unnamed.TabShakeOnShakeListener;
import unnamed.TabShakeResultCallback;
import unnamed.TabShakeSigninClickListener;
import unnamed.TabShakeTimerTask;
import unnamed.TabShakeUserInfoCallBack;

/**
 * The shake tab: loads the shake config (points and cost), and on a shake calls the shake API and
 * shows the result over the screen. Shaking is enabled again 3 seconds after each result.
 */
public class TabShakeActivity extends FLActivity {

	ShakeListener shakeListener;
	public boolean canShake = true;
	/**
	 * True between onResume and onPause; isShakeAllowed ignores shakes while it is false.
	 */
	boolean resumed = false;
	public Vibrator vibrator;
	public MediaPlayer mediaPlayer;

	ImageView shakeImage;
	Animation shakeAnimation;
	public TextView integralText;// 当前积分
	public TextView shakeCostText;// 每次摇动消耗的积分

	// 结果层
	private RelativeLayout layoutMask;
	private LinearLayout resultLayout;
	private Animation resultAnimation;
	public TextView resultTitle;
	public TextView resultText;
	public TextView pointText;
	private Button resultButton;

	// 未登录提示层
	public LinearLayout overlayLayout;
	Button signinButton;
	Button overlayCloseButton;

	public ShakeType shakeResult;

	/**
	 * Answers shakeConfig, asked on resume and again after each shake.
	 */
	public CallBack shakeConfigCallBack = new TabShakeUserInfoCallBack(this);
	CallBack shakeCallBack = new TabShakeResultCallback(this);

	/**
	 * At most one timer is pending at a time, because startTimer cancels any old one before
	 * creating a new one.
	 */
	private Timer shakeTimer;
	private Handler shakeHandler = new TabShakeHandler(this);
	BroadcastReceiver shakeReceiver;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.tab_shake);
		linkUiVar();
		bindListener();
		ensureUi();

		shakeReceiver = new ShakeBroadcastReceiver(this);
		IntentFilter filter = new IntentFilter();
		// Registered here and unregistered in onDestroy, so the receiver lives as long as the
		// activity, not just while it is resumed.
		filter.addAction("com.zallenor.SHAKE_TRUE");
		registerReceiver(shakeReceiver, filter);
	}

	@Override
	public void linkUiVar() {
		// The vibrator and shake listener are given the application context, so neither keeps a
		// reference to this activity through it.
		vibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
		shakeListener = new ShakeListener(getApplicationContext());

		shakeImage = (ImageView) findViewById(R.id.shake_image);
		shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
		integralText = (TextView) findViewById(R.id.shake_integral_text);
		shakeCostText = (TextView) findViewById(R.id.shake_cost_text);

		layoutMask = (RelativeLayout) findViewById(R.id.shake_mask);
		resultLayout = (LinearLayout) findViewById(R.id.shake_result_layout);
		resultAnimation = AnimationUtils.loadAnimation(this, R.anim.dialog_in);
		resultTitle = (TextView) findViewById(R.id.shake_result_title);
		resultText = (TextView) findViewById(R.id.shake_result_text);
		pointText = (TextView) findViewById(R.id.shake_result_point);
		resultButton = (Button) findViewById(R.id.shake_result_button);

		overlayLayout = (LinearLayout) findViewById(R.id.shake_login_overlay);
		signinButton = (Button) findViewById(R.id.shake_signin_button);
		overlayCloseButton = (Button) findViewById(R.id.shake_overlay_close);
	}

	@Override
	public void bindListener() {
		shakeListener.setOnShakeListener(new TabShakeOnShakeListener(this));
		resultAnimation.setAnimationListener(new ShakeAnimationListener2(this));
		// Any click listener makes the mask consume taps, so views behind it are not pressed while
		// it is showing.
		layoutMask.setOnClickListener(new TabShakeNoOpClickListener(this));
		resultButton.setOnClickListener(new TabShakeButtonClickListener(this));
		signinButton.setOnClickListener(new TabShakeSigninClickListener(this));
		overlayCloseButton.setOnClickListener(new TabShakeHideOverlayClickListener(this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("摇一摇");
		hideLeft(true);
		hideRight(false);
		getRight().setText("获奖记录");
		getRight().setOnClickListener(new TabShakeListClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		resumed = true;
		// 登录后才读取积分，未登录时显示登录提示
		if (mApp.isLogged()) {
			overlayLayout.setVisibility(View.GONE);
			showLoadingLayout("努力加载中...");
			// Fetched on every resume, so points changed elsewhere are up to date when the tab
			// comes back.
			new Api(shakeConfigCallBack, mApp).shakeConfig();
		} else {
			overlayLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		resumed = false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The shake listener and any pending timer are stopped before the receiver is removed, so
		// none of them calls into a destroyed activity.
		shakeListener.stop();
		cancelTimer(this);
		unregisterReceiver(shakeReceiver);
	}

	/**
	 * Runs 200 ms after a shake: hides the last result, starts the shaking picture and asks the
	 * server for a result, which reaches shakeCallBack.
	 */
	public void startVibrato() {
		// The mask is hidden first, so the previous result is gone while the new shake runs.
		layoutMask.setVisibility(View.GONE);
		shakeImage.startAnimation(shakeAnimation);
		new Api(shakeCallBack, mApp).doShake();
	}

	/**
	 * Stops the shaking picture once the server answered; shaking is enabled again by the timer.
	 */
	public static void stopShaking(TabShakeActivity p) {
		p.shakeImage.clearAnimation();
		startTimer(p);
	}

	/**
	 * The timer fires once after 3000 ms; onShakeEnabled cancels it.
	 */
	static void startTimer(TabShakeActivity p) {
		// Cancelling first means a second call within 3 seconds restarts the wait instead of
		// adding a second timer.
		cancelTimer(p);
		p.shakeTimer = new Timer();
		// The task runs on the Timer's own background thread, not on the UI thread.
		p.shakeTimer.schedule(new TabShakeTimerTask(p), 3000);
	}

	static void cancelTimer(TabShakeActivity p) {
		if (p.shakeTimer != null) {
			p.shakeTimer.cancel();
			p.shakeTimer = null;
		}
	}

	public static void onShakeEnabled(TabShakeActivity p) {
		// Cancelling also ends the Timer's thread once its task has run.
		cancelTimer(p);
	}

	/**
	 * Shakes count only while this tab is showing; a shake before signing in shows the sign-in
	 * prompt instead.
	 */
	public static boolean isShakeAllowed(TabShakeActivity p) {
		// There are three cases. Resumed and signed out: show the overlay and return false.
		// Resumed and signed in: return true. Not resumed: return false without touching the
		// overlay.
		if (p.resumed && !p.mApp.isLogged()) {
			p.overlayLayout.setVisibility(View.VISIBLE);
			return false;
		}
		return p.resumed;
	}

	/**
	 * True only when the top task belongs to another package.
	 */
	public static boolean isApplicationBroughtToBackground(final Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
		// With no task information it returns false, so the app counts as being in front.
		if (tasks != null && !tasks.isEmpty()) {
			ComponentName topActivity = tasks.get(0).topActivity;
			return topActivity != null && !topActivity.getPackageName().equals(context.getPackageName());
		}
		return false;
	}

	/**
	 * These static accessors let outside listener and callback classes reach the private views and
	 * the handler.
	 */
	public static RelativeLayout getLayoutMask(TabShakeActivity p) {
		return p.layoutMask;
	}

	public static LinearLayout getResultLayout(TabShakeActivity p) {
		return p.resultLayout;
	}

	public static Animation getResultAnimation(TabShakeActivity p) {
		return p.resultAnimation;
	}

	public static Button getResultButton(TabShakeActivity p) {
		return p.resultButton;
	}

	public static Handler getShakeHandler(TabShakeActivity p) {
		return p.shakeHandler;
	}

}
