/*
 * Screen for changing the bound phone number. linkUiVar binds the inputs and buttons, creates the
 * countdown helper and opens the private "user" preferences. bindListener then wires the
 * fee-notice button, the notice overlay, the get-code view and the submit button. The two public
 * CallBack fields receive the results of the get-code and change-phone requests. Static getters
 * expose the timer and preferences to those listener and callback classes.
 */
package com.zallenor.app.user;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.widget.FLActivity;

import unnamed.GetCodeCallBack;
import unnamed.ChangePhoneCallBack;
import unnamed.HideNoticeClickListener;
import unnamed.NoOpChangePhoneClickListener;
import unnamed.GetCodeClickListener;
import unnamed.SubmitChangePhoneClickListener;
import unnamed.CodeCountDownTimer;

public class UserChangePhoneActivity extends FLActivity {
	public TextView tvCurrentPhone;
	/**
	 * The ids do not match the names (etPassword is change_phone_mobile, etNewPhone is
	 * change_phone_pass_true), so go by id when editing the layout.
	 */
	public EditText etPassword, etCaptcha, etNewPhone,etCode;

	/**
	 * Returns the countdown timer, which is null before linkUiVar runs.
	 */
	public static CodeCountDownTimer getHelper(UserChangePhoneActivity act) {
		return act.countDownTimer;
	}

	// 提交
	public LinearLayout noticeLayout;

	Button submitButton;

	// 费用提示
	Button feeInfoButton;

	// 倒计时
	private CodeCountDownTimer countDownTimer;

	// 用户信息
	private SharedPreferences userPrefs;

	public static SharedPreferences getUserPrefs(UserChangePhoneActivity act) {
		return act.userPrefs;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.change_phone);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		// Bound to change_phone_getcode and clicked to request a verification code.
		tvCurrentPhone = (TextView) findViewById(R.id.change_phone_getcode);
		etPassword = (EditText) findViewById(R.id.change_phone_mobile);
		etCaptcha = (EditText) findViewById(R.id.change_phone_vcode_true);
		etNewPhone = (EditText) findViewById(R.id.change_phone_pass_true);
		etCode = (EditText) findViewById(R.id.change_phone_pass_old);
		

		// 倒计时
		countDownTimer = new CodeCountDownTimer(this);
		// 提交提示
		noticeLayout = (LinearLayout) findViewById(R.id.show_content);
		// 修改绑定手机号资费信息
		feeInfoButton = (Button) findViewById(R.id.change_phone_info);
		// The submit button reuses the id me_logout_button within this screen's layout.
		submitButton = (Button) findViewById(R.id.me_logout_button);

		// 用户信息
		userPrefs = getSharedPreferences("user", MODE_PRIVATE);
	}

	@Override
	public void bindListener() {
		feeInfoButton.setOnClickListener(new HideNoticeClickListener(this));//资费提示
		
		// 拦截提示浮框的点击，防止穿透
		noticeLayout.setOnClickListener(new NoOpChangePhoneClickListener(this));
		// 获取验证码
		tvCurrentPhone.setOnClickListener(new GetCodeClickListener(this));
		// 提交验证码
		submitButton.setOnClickListener(new SubmitChangePhoneClickListener(this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("更换手机号码");
	}

	// 获取手机验证码
	public CallBack getCodeCallBack = new GetCodeCallBack(this);

	// 提交手机验证码
	public CallBack changePhoneCallBack = new ChangePhoneCallBack(this);

	@Override
	protected void onResume() {
		super.onResume();
	}
}
