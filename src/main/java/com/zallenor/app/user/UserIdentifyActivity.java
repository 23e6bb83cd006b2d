/*
 * Real-name form with name, ID-number and bank-card fields and one submit button. onCreate sets
 * the layout with navSetContentView, links the views, binds the submit listener and sets the
 * navbar title, in that order. The submit listener receives this activity and can read the three
 * public EditText fields, while authCallBack is a public field built when the activity object is
 * constructed.
 */
package com.zallenor.app.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.widget.FLActivity;

import unnamed.AuthCallBack;
import unnamed.SubmitAuthClickListener;

/**
 * 设置实名
 */
public class UserIdentifyActivity extends FLActivity {

	/**
	 * 姓名文本框
	 */
	public EditText nameEdit;
	/**
	 * 身份证编号文本框
	 */
	public EditText idNumberEdit;
	/**
	 * 卡号文本框
	 */
	public EditText bankCardEdit;
	/**
	 * 提交按钮
	 */
	Button submitButton;

	/*
	 * 创建CallBack
	 */
	public CallBack authCallBack = new AuthCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设置内容视图
		navSetContentView(R.layout.ui_set_identify);
		// 链接UI变量
		linkUiVar();
		// 绑定监听器
		bindListener();
		// 确保UI
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		// 姓名
		nameEdit = (EditText) findViewById(R.id.usi_name);
		// 身份证号
		idNumberEdit = (EditText) findViewById(R.id.usi_id_number);
		// 卡号
		bankCardEdit = (EditText) findViewById(R.id.usi_bank_card);
		// 提交按钮
		submitButton = (Button) findViewById(R.id.common_comfirm_confirm);
	}

	@Override
	public void bindListener() {
		// 提交其处理事件监听器
		submitButton.setOnClickListener(new SubmitAuthClickListener(
				UserIdentifyActivity.this));
	}

	@Override
	public void ensureUi() {
		// 设置标题
		setNavbarTitleText("设置实名");
	}

}
