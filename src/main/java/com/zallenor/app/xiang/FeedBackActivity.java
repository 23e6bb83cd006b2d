/*
 * Feedback screen. onCreate sets the layout, then links views, binds the submit click and sets the
 * title; this order matters because the listener is bound to the submitButton that linkUiVar
 * finds. feedbackEdit and callBack20 are public fields, reachable by helpers such as the submit
 * listener built with this activity.
 */
package com.zallenor.app.xiang;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.widget.FLActivity;

import unnamed.FeedbackCallBack;
import unnamed.FeedbackSubmitClickListener;

public class FeedBackActivity extends FLActivity {

	public EditText feedbackEdit;
	Button submitButton;

	public CallBack callBack20 = new FeedbackCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_user_feedback);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		feedbackEdit = (EditText) findViewById(R.id.feedbackEdit);
		submitButton = (Button) findViewById(R.id.submitButton);
	}

	@Override
	public void bindListener() {
		submitButton.setOnClickListener(new FeedbackSubmitClickListener(this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("意见反馈");

	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
