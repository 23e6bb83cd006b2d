/*
 * Settings screen with rows for clearing the cache and opening the message settings, each with its
 * own click listener. ensureUi titles the screen and attaches a separate listener to the base
 * class's sure button.
 */
package com.zallenor.app.user;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.zallenor.app.R;
import com.zallenor.app.widget.FLActivity;

import unnamed.ClearCacheDialogListener;
import unnamed.SettingMsgOpenListener;
import unnamed.ClearCacheConfirmListener;

public class SettingActivity extends FLActivity {

	LinearLayout clearCacheLayout, settingMsgLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.navSetContentView(R.layout.setting_layout);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		// Both rows must be found before bindListener runs, or setOnClickListener throws
		// NullPointerException.
		settingMsgLayout =(LinearLayout) findViewById(R.id.msetting_msg);
		clearCacheLayout = (LinearLayout) findViewById(R.id.msetting_clearcache);
	}

	@Override
	public void bindListener() {
		// 清除缓存
		clearCacheLayout.setOnClickListener(new ClearCacheDialogListener(this));

		// 消息设置
		settingMsgLayout.setOnClickListener(new SettingMsgOpenListener(this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("设置");

		// The clear-cache row and the sure button get different listeners, and the sure button is
		// wired in ensureUi, after bindListener.
		getSure().setOnClickListener(new ClearCacheConfirmListener(this));

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
