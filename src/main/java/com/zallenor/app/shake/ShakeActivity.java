/*
 * Runs the shake-for-a-prize screen. onCreate looks up the views, animations and ShakeListener,
 * binds the helper listeners, shows a loading layout while shakeConfig is requested, and registers
 * a receiver for "com.zallenor.SHAKE_TRUE". Helper classes built with this activity reach its
 * private layout, in-animation, button, handler and timer through the static accessors below.
 * startVibrato sends the shake request, whose reply goes to shakeApiCallBack. onDestroy undoes
 * what onCreate set up by unregistering the receiver and stopping the listener.
 */
package com.zallenor.app.shake;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.ShakeType;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.widget.FLActivity;
import com.zallenor.app.widget.ShakeListener;

import java.util.List;
import java.util.Timer;

import unnamed.ShakeResultCallBack;
import unnamed.ShakeTimerTask;
import unnamed.ShakeUserInfoCallBack;
import unnamed.ShakeHandler;
import unnamed.ShakeTrueReceiver;
import unnamed.ShakeAnimationListener;
import unnamed.OutAnimationListener;
import unnamed.ShakeDetectedListener;
import unnamed.ShakeDialogClickListener;
import unnamed.ShakeListOpenClickListener;

public class ShakeActivity extends FLActivity {
	ShakeListener shakeListener;
	/**
	 * Starts true; nothing in this class changes it.
	 */
	public boolean shakeEnabled = true;
	public Vibrator vibrator;
	public MediaPlayer mediaPlayer;

	// UI
	Animation shakeAnimation;
	public ShakeType shakeType;
	private ImageView loadingImage;
	private RelativeLayout shakeLayout;
	private Animation inAnimation, outAnimation;

	public TextView hintText;
	public TextView resultText;
	private Button actionButton;
	public TextView timeText;
	public TextView nameText;
	ImageView backgroundImage;

	/**
	 * shakeApiCallBack gets the reply to doShake from startVibrato; configCallBack gets the reply
	 * to shakeConfig from ensureUi.
	 */
	CallBack shakeApiCallBack = new ShakeResultCallBack(this);
	public CallBack configCallBack = new ShakeUserInfoCallBack(this);

	/**
	 * Null until startTimer runs, and set back to null by cancelTimer so that the next startTimer
	 * builds a fresh Timer.
	 */
	private Timer shakeTimer;
	BroadcastReceiver shakeReceiver;
	String packageName;
	ActivityManager activityManager;

	private Handler shakeHandler = new ShakeHandler(this);

	/**
	 * These static getters let the helper classes, which only hold this activity, read its private
	 * fields.
	 */
	public static RelativeLayout getShakeLayout(ShakeActivity shake) {
		return shake.shakeLayout;
	}

	public static Animation getInAnimation(ShakeActivity shake) {
		return shake.inAnimation;
	}

	public static Button getActionButton(ShakeActivity shake) {
		return shake.actionButton;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		// linkUiVar must run before bindListener, because bindListener attaches listeners to the
		// animations and views that linkUiVar loads. ensureUi then starts the config request.
		navSetContentView(R.layout.shake);
		linkUiVar();
		bindListener();
		ensureUi();
		// The receiver is registered here and unregistered in onDestroy; the two calls must stay
		// paired.
		shakeReceiver = new ShakeTrueReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.zallenor.SHAKE_TRUE");
		this.registerReceiver(shakeReceiver, filter);
	}

	@Override
	public void linkUiVar() {
		activityManager = (ActivityManager) this
				.getSystemService(ACTIVITY_SERVICE);
		packageName = this.getPackageName();
		loadingImage = (ImageView) findViewById(R.id.loading_image);
		shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
		// The loading image starts animating as soon as the views are linked.
		loadingImage.startAnimation(shakeAnimation);
		shakeLayout = (RelativeLayout) findViewById(R.id.shake_layout);
		inAnimation = AnimationUtils.loadAnimation(this, R.anim.dialog_in);
		outAnimation = AnimationUtils.loadAnimation(this, R.anim.dialog_out);

		vibrator = (Vibrator) getApplicationContext().getSystemService(
				Context.VIBRATOR_SERVICE);
		// This ShakeListener is stopped both on the back key and in onDestroy.
		shakeListener = new ShakeListener(getApplicationContext());
		hintText = (TextView) findViewById(R.id.hint_text);
		resultText = (TextView) findViewById(R.id.result_text);
		actionButton = (Button) findViewById(R.id.action_button);
		timeText = (TextView) findViewById(R.id.time_text);
		nameText = (TextView) findViewById(R.id.name_text);
		backgroundImage = (ImageView) findViewById(R.id.background);
		// This bitmap is recycled through AsyncImageUtils.recycle in onDestroy.
		backgroundImage.setImageBitmap(AsyncImageUtils.readBitMap(mContext,
				R.drawable.bg_main_m));
	}

	@Override
	public void bindListener() {
		inAnimation.setAnimationListener(new ShakeAnimationListener(this));
		outAnimation.setAnimationListener(new OutAnimationListener(this));
		shakeListener.setOnShakeListener(new ShakeDetectedListener(this));
		actionButton.setOnClickListener(new ShakeDialogClickListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event finishes the screen; repeats from a held key are ignored.
		// Returning true for every key keeps all keys from reaching the superclass handler.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			finish();
			shakeListener.stop();
		}
		return true;
	}

	public void startVibrato() {
		// The shake layout is hidden before the request is sent, and shakeApiCallBack handles the
		// result.
		shakeLayout.setVisibility(View.GONE);
		Api api = new Api(shakeApiCallBack, mApp);
		api.doShake();
	}

	@Override
	public void ensureUi() {

		setNavbarTitleText("摇一摇");
		hideRight(false);
		getRight().setText("获奖记录");
		// The right navbar button is made visible, relabelled, and opens the record list.
		getRight().setOnClickListener(new ShakeListOpenClickListener(this));

		showLoadingLayout("努力加载中...");
		Api api = new Api(configCallBack, mApp);
		api.shakeConfig();

	}

	/**
	 * The Timer is created lazily. ShakeTimerTask first runs 3000 ms after the call and then every
	 * 3000 ms, for example at 3 s, 6 s and 9 s. Calling this twice without cancelTimer schedules
	 * two tasks on the same Timer.
	 */
	public static void startTimer(ShakeActivity shake) {
		if (shake.shakeTimer == null) {
			shake.shakeTimer = new Timer();
		}

		shake.shakeTimer.schedule(new ShakeTimerTask(shake), 3000, 3000);
	}

	/**
	 * cancel stops future runs and purge drops the cancelled tasks. Nulling the field is needed
	 * because a cancelled java.util.Timer rejects new schedules, so startTimer must build a new
	 * one.
	 */
	public static void cancelTimer(ShakeActivity shake) {
		if (shake.shakeTimer != null) {
			shake.shakeTimer.cancel();
			shake.shakeTimer.purge();
			shake.shakeTimer = null;
		}
	}

	public static Handler getShakeHandler(ShakeActivity shake) {
		return shake.shakeHandler;
	}

	/**
	 * Checks the top activity of the most recent running task. The result is true when that
	 * activity's package does not start with this app's package name, and false when it does or
	 * when no task is returned.
	 */
	public static boolean isApplicationBroughtToBackground(final Context context) {
		boolean broughtToBackground = false;
		ActivityManager am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
		if (!tasks.isEmpty()) {
			ComponentName topActivity = tasks.get(0).topActivity;
			if (!topActivity.getPackageName().startsWith(context.getPackageName())) {
				broughtToBackground = true;
			} else {
				broughtToBackground = false;
			}
		}

		return broughtToBackground;
	}

	/**
	 * This is a substring test on the top activity's class name. Among the shake screens here,
	 * only ShakeActivity matches; ShakeListActivity, ShakeSubActivity and ShakeViewActivity do not
	 * contain "ShakeActivity".
	 */
	public static boolean isShakeActivityTop(ShakeActivity shake) {
		boolean isTop = false;
		ActivityManager manager = (ActivityManager) shake
				.getSystemService(Context.ACTIVITY_SERVICE);
		ComponentName cName = manager.getRunningTasks(1).get(0).topActivity;

		if (cName.getClassName().contains("ShakeActivity")) {
			isTop = true;
		}

		return isTop;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The background bitmap is released before the receiver and listener are torn down.
		AsyncImageUtils.recycle(backgroundImage);
		System.gc();
		this.unregisterReceiver(shakeReceiver);
		shakeListener.stop();
	}

}
