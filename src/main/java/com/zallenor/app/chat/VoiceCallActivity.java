/*
 * Call screen that shows the other party's name and the call direction, and closes when hang-up is
 * tapped. The helper's calling flag is set true in onCreate and false in onDestroy through
 * setCalling, which subclasses override to choose the flag.
 */
package com.zallenor.app.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zallenor.app.R;
import com.zallenor.app.chat.applib.controller.HXSDKHelper;
import com.zallenor.app.widget.FLActivity;

/**
 * A voice call with extra "username" (extra "isComingCall" when it rings here). There are no
 * calls here: the screen shows the other party and closes on hang-up. While it is open the chat
 * helper counts a voice call as on, so a notification opens this screen. VideoCallActivity is the
 * same screen for a video call.
 */
public class VoiceCallActivity extends FLActivity implements View.OnClickListener {

	TextView nickText, stateText;
	Button hangupButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_voice_call);
		// Set before the views are linked, so the flag is on for the screen's whole life.
		setCalling(true);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cleared after the base teardown, whichever way the screen finished.
		setCalling(false);
	}

	/**
	 * Overridable hook. The base version drives the voice-call flag only.
	 */
	protected void setCalling(boolean calling) {
		((DemoHXSDKHelper) HXSDKHelper.getInstance()).isVoiceCalling = calling;
	}

	@Override
	public void linkUiVar() {
		nickText = (TextView) findViewById(R.id.tv_nick);
		stateText = (TextView) findViewById(R.id.tv_call_state);
		hangupButton = (Button) findViewById(R.id.btn_hangup_call);
	}

	@Override
	public void bindListener() {
		hangupButton.setOnClickListener(this);
	}

	@Override
	public void ensureUi() {
		hideNavbar(true);
		nickText.setText(getIntent().getStringExtra("username"));
		// Without the isComingCall extra, the screen treats the call as outgoing.
		stateText.setText(getIntent().getBooleanExtra("isComingCall", false) ? "来电" : "正在呼叫...");
	}

	@Override
	public void onClick(View v) {
		// Only the hang-up button carries this listener, so any click ends the screen.
		finish();
	}
}
