/*
 * Shows the details of one prize record. ensureUi hides the scroll content, shows a loading layout
 * and requests shakeInfo for the intent's "id" extra, and ShakeRecordCallBack2 handles the reply.
 * No listeners are bound, and onResume only calls through to the superclass.
 */
package com.zallenor.app.shake;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.widget.FLActivity;

import unnamed.ShakeRecordCallBack2;

public class ShakeViewActivity extends FLActivity {

	/**
	 * Hidden in ensureUi; nothing in this class shows it again.
	 */
	public ScrollView contentView;
	/**
	 * The record's texts, filled by the callback; sendTimeLayout shows only once it is sent.
	 */
	public TextView goodNameView, createdAtView, statusView, sendTimeView, getTimeView,
	courierNameView, courierNoView, contactView, contactTelView, addressView;
	public LinearLayout sendTimeLayout;
	CallBack shakeInfoCallBack = new ShakeRecordCallBack2(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.shake_view);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		contentView = (ScrollView) findViewById(R.id.content_scroll);
		// The layout ids info_text1 to info_text10 map in order to good name, created at, status,
		// send time, get time, courier name, courier number, contact, contact phone and address;
		// info_layout is sendTimeLayout.
		goodNameView = (TextView) findViewById(R.id.info_text1);
		createdAtView = (TextView) findViewById(R.id.info_text2);
		statusView = (TextView) findViewById(R.id.info_text3);
		sendTimeView = (TextView) findViewById(R.id.info_text4);
		getTimeView = (TextView) findViewById(R.id.info_text5);
		courierNameView = (TextView) findViewById(R.id.info_text6);
		courierNoView = (TextView) findViewById(R.id.info_text7);
		contactView = (TextView) findViewById(R.id.info_text8);
		contactTelView = (TextView) findViewById(R.id.info_text9);
		addressView = (TextView) findViewById(R.id.info_text10);
		sendTimeLayout = (LinearLayout) findViewById(R.id.info_layout);
	}

	@Override
	public void bindListener() {

	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("详情");
		contentView.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		// May be null if the extra is missing; it is passed to shakeInfo unchecked.
		String id = this.getIntent().getStringExtra("id");
		Api api = new Api(shakeInfoCallBack, mApp);
		api.shakeInfo(id);
	}

	@Override
	protected void onResume(){
		super.onResume();
	}
}
