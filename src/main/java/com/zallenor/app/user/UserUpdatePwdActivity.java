/*
 * Drives the change-password screen. It binds old, new and confirmation password fields plus a
 * verification-code field, and attaches four click listeners built with this activity. The user's
 * phone is read from preferences into userPhone. updateCallBack and submitCallBack are created at
 * construction and are public, but nothing in this class sends a request with them. msgSent starts
 * a CodeCountDownTimer3.
 */
package com.zallenor.app.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.widget.FLActivity;

import unnamed.UpdatePwdCodeCallBack;
import unnamed.UpdatePwdSubmitCallBack;
import unnamed.UpdatePwdHideClick;
import unnamed.UpdatePwdNoopClick;
import unnamed.GetCodeClickListener3;
import unnamed.ChangePwdClickListener;
import unnamed.CodeCountDownTimer3;

/**
 * 修改账号密码
 * @ClassName: UserUpdatePwdActivity
 */
public class UserUpdatePwdActivity extends FLActivity {

	public LinearLayout rootLayout;
	public TextView titleText;
	public EditText oldPwdEdit;
	public EditText newPwdEdit;
	public EditText confirmPwdEdit;
	public EditText codeEdit;
	Button submitButton;
	Button codeButton;
	public String userPhone;
	
	public CallBack updateCallBack = new UpdatePwdCodeCallBack(this);

	public CallBack submitCallBack = new UpdatePwdSubmitCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_update_pwd);
		this.linkUiVar();
		this.bindListener();
		this.ensureUi();
	}

	public void linkUiVar() {
		titleText = (TextView) findViewById(2131165809);
		oldPwdEdit = (EditText) findViewById(R.id.oldPwd);
		newPwdEdit = (EditText) findViewById(R.id.newPwd);
		confirmPwdEdit = (EditText) findViewById(R.id.confirmPwd);
		codeEdit = (EditText) findViewById(2131165808);
		rootLayout = (LinearLayout) findViewById(R.id.root);
		submitButton = (Button) findViewById(2131165813);
		codeButton = (Button) findViewById(2131165259);
	}

	/**
	 * Each listener receives this activity, giving it access to the public edit fields and
	 * userPhone.
	 */
	public void bindListener() {
		submitButton.setOnClickListener(new UpdatePwdHideClick(this));
		rootLayout.setOnClickListener(new UpdatePwdNoopClick(this));
		titleText.setOnClickListener(new GetCodeClickListener3(this));
		codeButton.setOnClickListener(new ChangePwdClickListener(this));
	}

	public void ensureUi() {
		setNavbarTitleText("密码修改");
		// userPhone may be null or empty when nothing is stored; no check is made here.
		userPhone = mApp.getPreference("local.zallenor.phone");
	}

	public void msgSent() {
		// Each call starts a fresh timer without cancelling an earlier one.
		CountDownTimer cdt = new CodeCountDownTimer3(this);
		cdt.start();

	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
