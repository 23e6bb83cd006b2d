/*
 * Lets the user fill in prize-claim details. It takes the record id from the intent extra "id",
 * wires the address row and submit button to helper listeners, and routes the submit reply to
 * submitCallBack. While alive it listens for "com.zallenor.select.ADDRESS". When destroyed it
 * sends "com.zallenor.SHAKE_TRUE" for ShakeActivity and unregisters that receiver.
 */
package com.zallenor.app.shake;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.type.AddressType;
import com.zallenor.app.widget.FLActivity;

import unnamed.ShakeSubSubmitCallBack;
import unnamed.ShakeSubSubmitClickListener;
import unnamed.ShakeSubAddressClickListener;
import unnamed.ShakeSubAddressReceiver;

public class ShakeSubActivity extends FLActivity {

	public Button submitButton;
	/**
	 * Read from the "id" extra in ensureUi; getStringExtra gives null when the extra is absent.
	 */
	public String shakeId;
	public TextView addressText;
	public LinearLayout addressLayout;
	LinearLayout addressRow;

	/**
	 * Starts null; nothing in this class assigns it.
	 */
	public AddressType addressType = null;
	BroadcastReceiver addressReceiver = null;
	public CallBack submitCallBack = new ShakeSubSubmitCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.shake_sub);
		linkUiVar();
		bindListener();
		ensureUi();
		// Registered after ensureUi has read shakeId, and unregistered in onDestroy.
		addressReceiver = new ShakeSubAddressReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.zallenor.select.ADDRESS");
		this.registerReceiver(addressReceiver, filter);
	}

	@Override
	public void linkUiVar() {
		submitButton = (Button) findViewById(R.id.submit_button);
		addressText = (TextView) findViewById(R.id.address_text);
		addressLayout = (LinearLayout) findViewById(R.id.address_layout);
		addressRow = (LinearLayout) findViewById(R.id.address_row);
	}

	@Override
	public void bindListener() {
		submitButton.setOnClickListener(new ShakeSubSubmitClickListener(this));
		// Tapping the address row, not the address text, starts address selection.
		addressRow.setOnClickListener(new ShakeSubAddressClickListener(this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("填写领奖信息");
		shakeId = this.getIntent().getStringExtra("id");
	}
	
	@Override
	protected void onResume(){
		super.onResume();
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		// Tells ShakeActivity, which filters on this action, that this form is closing; sent
		// before the receiver is unregistered.
		this.sendBroadcast("com.zallenor.SHAKE_TRUE");
		this.unregisterReceiver(addressReceiver);
	}

}
