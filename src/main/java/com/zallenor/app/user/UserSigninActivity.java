/*
 * Sets up the phone-and-password sign-in screen. It finds two input fields and three buttons, then
 * attaches submit, sign-up and reset-password click handlers, each built with this activity. The
 * form is filled from stored preferences. The stored location, loginType and signinCallBack are
 * public fields, reachable through the activity those handlers receive.
 */
package com.zallenor.app.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.widget.FLActivity;

import unnamed.SigninCallBack;
import unnamed.SigninToSignupClick;
import unnamed.SigninToResetPwdClick;
import unnamed.SigninSubmitClick;

public class UserSigninActivity extends FLActivity {

	public EditText phoneEdit;
	public EditText passwordEdit;
	Button loginButton;
	Button registerButton;
	Button forgetButton;
	public CallBack signinCallBack = new SigninCallBack(this);
	public String latitude;
	public String longitude;
	/**
	 * Read from the "type" intent extra, and 0 when that extra is absent.
	 */
	public int loginType;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_signin);
		linkUiVar();
		bindListener();
		ensureUi();
	}

    public void linkUiVar() {
    	phoneEdit = (EditText) findViewById(2131165833);
    	passwordEdit = (EditText) findViewById(2131165872);
    	loginButton = (Button) findViewById(R.id.login);
    	registerButton = (Button) findViewById(R.id.register);
    	forgetButton = (Button) findViewById(R.id.forget);
    }

    public void bindListener(){
    	loginButton.setOnClickListener(new SigninSubmitClick(this));
    	registerButton.setOnClickListener(new SigninToSignupClick(this));
    	forgetButton.setOnClickListener(new SigninToResetPwdClick(this));
    }

    public void ensureUi(){
    	setNavbarTitleText("账号登录");
    	loginType = getIntent().getIntExtra("type", 0);
    	// A type of 0, which is also the default, hides the navbar's left control; any other value
    	// leaves it shown.
    	if(loginType == 0){
    		hideLeft(true);
    	}
    	// Both values are stored strings that may be null or empty; nothing here checks them.
    	latitude = mApp.getPreference("local.zallenor.lat");
    	longitude = mApp.getPreference("local.zallenor.lng"); 
    	// The phone field is prefilled only when a non-empty phone is stored, so a user with no
    	// stored phone sees an empty field.
    	if(mApp.getPreference("local.zallenor.phone")!=null&&mApp.getPreference("local.zallenor.phone").length()>0){
	    	phoneEdit.setText(mApp.getPreference("local.zallenor.phone"));
    	}
    }

	
	@Override
	protected void onResume() {
		super.onResume();
	}
}
