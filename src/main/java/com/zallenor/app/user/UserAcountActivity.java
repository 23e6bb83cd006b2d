/*
 * Account editing screen. Each row opens a different account task through its own listener, and
 * the screen also has logout, clear-cache and message-settings entries. ensureUi asks Api for the
 * real-name verification status, with the result going to authCallBack, and attaches a confirm
 * listener to the base class's sure button. tvNick and tvPhone are public so the callback can fill
 * them in.
 */
package com.zallenor.app.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.widget.FLActivity;

import unnamed.AuthStatusCallBack;
import unnamed.LogoutClickListener;
import unnamed.AccountClearCacheDialogListener;
import unnamed.AccountSettingMsgListener;
import unnamed.AccountClearCacheConfirmListener;
import unnamed.IdentifyClickListener;
import unnamed.UserInfoEditClickListener;
import unnamed.UpdatePwdClickListener;
import unnamed.OpenBankListClickListener;
import unnamed.OpenChangePhoneClickListener;
import unnamed.OpenSetPayPasswordClickListener;
import unnamed.OpenInvoiceClickListener;
import unnamed.OpenAddressListClickListener;

public class UserAcountActivity extends FLActivity {
	// 退出登录
	Button logoutButton;

	/**
	 * The ids do not follow the field names; for example, addressLayout is me_financial and
	 * userInfoLayout is layout_settingmsg. Match fields by id when changing the layout.
	 */
	LinearLayout invoiceLayout, addressLayout, bankCardLayout, passwordLayout, phoneLayout, userInfoLayout, clearCacheLayout, settingMsgLayout, identifyLayout;

	RelativeLayout payPasswordLayout;

	// 实名认证状态
	public TextView tvNick, tvPhone;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.user_edit);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {

		logoutButton = (Button) findViewById(R.id.me_logout_button);

		invoiceLayout = (LinearLayout) findViewById(R.id.me_invoice);
		addressLayout = (LinearLayout) findViewById(R.id.me_financial);
		passwordLayout = (LinearLayout) findViewById(R.id.ml_pass);
		phoneLayout = (LinearLayout) findViewById(R.id.tv_mobile);
		userInfoLayout = (LinearLayout) findViewById(R.id.layout_settingmsg);
		payPasswordLayout = (RelativeLayout) findViewById(R.id.layout_change_pass);
		bankCardLayout = (LinearLayout) findViewById(R.id.me_bank_card);
		settingMsgLayout=(LinearLayout) findViewById(R.id.msetting_msg);
		clearCacheLayout=(LinearLayout) findViewById(R.id.msetting_clearcache);
		identifyLayout=(LinearLayout) findViewById(R.id.user_identify);

		tvNick = (TextView) findViewById(R.id.ml_username);
		tvPhone = (TextView) findViewById(R.id.tv_sex);
	}

	@Override
	public void bindListener() {

		// 实名制
		identifyLayout.setOnClickListener(new IdentifyClickListener(this));

		// 个人资料:(姓名\别称\性别\标签)
		userInfoLayout.setOnClickListener(new UserInfoEditClickListener(this));

		// 密码
		passwordLayout.setOnClickListener(new UpdatePwdClickListener(this));

		// 银行卡
		bankCardLayout.setOnClickListener(new OpenBankListClickListener(this));

		// 更换手机号码
		phoneLayout.setOnClickListener(new OpenChangePhoneClickListener(this));

		// 支付密码
		payPasswordLayout.setOnClickListener(new OpenSetPayPasswordClickListener(this));

		// 发票
		invoiceLayout.setOnClickListener(new OpenInvoiceClickListener(this));

		// 地址
		addressLayout.setOnClickListener(new OpenAddressListClickListener(this));

		// 退出登录
		logoutButton.setOnClickListener(new LogoutClickListener(this));
		
		//清除缓存:
		clearCacheLayout.setOnClickListener(new AccountClearCacheDialogListener(this));
		
		//消息设置:
		settingMsgLayout.setOnClickListener(new AccountSettingMsgListener(this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("修改个人信息");
		// 实名制:
		Api authApi = new Api(authCallBack, mApp);
		// The result comes back asynchronously through authCallBack, not as a return value.
		authApi.isAuth();

		// The sure button's listener is separate from the clear-cache row's listener bound in
		// bindListener.
		getSure().setOnClickListener(new AccountClearCacheConfirmListener(this));
	}

	// 实名制
	CallBack authCallBack = new AuthStatusCallBack(this);

}
