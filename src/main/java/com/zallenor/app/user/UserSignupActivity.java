/*
 * Runs the sign-up form. onCreate wires the phone, code, password, confirmation and invite-code
 * fields, then attaches handlers for requesting a code, toggling agreement, submitting and opening
 * the agreement text. ensureUi reads a stored location and, when no latitude is stored, asks mApp
 * for one through SignupLocationListener. The agreed flag and the agree button's selected state
 * both start true. msgSent starts a SignupCountdownTimer, and getCodeText exposes the private code
 * view.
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
import com.zallenor.app.type.UserResponse;
import com.zallenor.app.widget.FLActivity;

import unnamed.SignupCodeCallBack;
import unnamed.SignupCallBack;
import unnamed.SignupGetCodeClick;
import unnamed.SignupAgreeToggleClick;
import unnamed.SignupSubmitClick;
import unnamed.SignupAgreementClick;
import unnamed.SignupToSigninClick;
import unnamed.SignupCountdownTimer;
import unnamed.SignupLocationListener;

/**
 * 注册
 * @ClassName: UserSignupActivity
 */
public class UserSignupActivity extends FLActivity {

	public EditText phoneEdit;
	public EditText codeEdit;
	public EditText passwordEdit;
	public EditText confirmPasswordEdit;
	public EditText inviteCodeEdit;
	public Button agreeButton;
	private TextView codeText;
	Button signupButton;
	public String latitude;
	public String longitude;
	public String city;
	public String district;
	LinearLayout agreeLayout;
	private TextView agreementText;
	/**
	 * Starts true; ensureUi selects agreeButton so the button shows the same state.
	 */
	public boolean agreed = true;
	public UserResponse userResponse;

	/**
	 * Both callbacks are created during field initialisation and hold this activity.
	 */
	public CallBack sendCodeCallBack = new SignupCodeCallBack(this);
	public CallBack signupCallBack = new SignupCallBack(this);

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_signup);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	public void linkUiVar() {
		codeText = (TextView) findViewById(2131165809);
		agreeLayout = (LinearLayout) findViewById(R.id.agree);
		agreeButton = (Button) findViewById(2131165879);
		phoneEdit = (EditText) findViewById(2131165797);
		signupButton = (Button) findViewById(2131165758);
		codeEdit = (EditText) findViewById(2131165808);
		passwordEdit = (EditText) findViewById(2131165876);
		inviteCodeEdit = (EditText) findViewById(R.id.inviteCode);
		agreementText = (TextView) findViewById(R.id.agreement);
		confirmPasswordEdit = (EditText) findViewById(R.id.confirmPassword);
	}

	public void bindListener() {
		codeText.setOnClickListener(new SignupGetCodeClick(this));
		agreeLayout.setOnClickListener(new SignupAgreeToggleClick(this));
		signupButton.setOnClickListener(new SignupSubmitClick(this));
		agreementText.setOnClickListener(new SignupAgreementClick(this));
	}

	public void ensureUi() {
		setNavbarTitleText("账号注册");
		latitude = mApp.getPreference("local.zallenor.lat");
		longitude = mApp.getPreference("local.zallenor.lng");
		// Only latitude is tested, so a stored latitude skips the location request even if
		// longitude is missing; null and empty both trigger the request.
		if (latitude == null || latitude.length() <= 0) {
			autoLocation();
		}
		// The agree button starts out in the selected state, to match agreed = true.
		agreeButton.setSelected(true);
		// Replaces any earlier handler on the navbar's left control with one bound to this
		// activity.
		getLeft().setOnClickListener(new SignupToSigninClick(this));
	}
	
	/**
	 * Static accessor that lets code holding an activity instance reach its private codeText.
	 */
	public static TextView getCodeText(UserSignupActivity mActivity){
		return mActivity.codeText;
	}

	public void msgSent() {
		// A new timer is created and started on each call; earlier timers are not cancelled here.
		CountDownTimer cdt = new SignupCountdownTimer(this);
		cdt.start();
	}
	
	public void autoLocation() {
		mApp.requestLocation(new SignupLocationListener(this));
	}
}
