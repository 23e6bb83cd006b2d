/*
 * Shows the user's points and Y-coin balance, and routes taps on six areas to other screens.
 * onCreate wraps activity_xiang in the nav bar, then finds the views, binds the listeners and sets
 * the title, in that order, because bindListener needs the views that linkUiVar found. On every
 * resume it shows the loading overlay and asks Api for the user info. The reply goes to
 * XiangCallBack, which holds this activity and so can reach its public text fields.
 */
package com.zallenor.app.xiang;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.widget.FLActivity;

import unnamed.OpenMissionListener;
import unnamed.OpenMyIncomeListener;
import unnamed.OpenPointListListener;
import unnamed.OpenShareFromXiangListener;
import unnamed.OpenUserPlayListener;
import unnamed.OpenUserYListener;
import unnamed.XiangCallBack;

/**
 * The user's points and Y-coin page: shows both totals and opens the missions, income, points,
 * sharing, play and Y-coin screens.
 */
public class XiangActivity extends FLActivity {

	public TextView integralText;// 积分
	public TextView currencyText;// Y币余额
	LinearLayout integralLayout;
	LinearLayout currencyLayout;
	LinearLayout missionLayout;
	LinearLayout incomeLayout;
	LinearLayout shareLayout;
	LinearLayout playLayout;

	/**
	 * One callback is built with the activity and reused for every request made in onResume.
	 */
	CallBack userInfoCallBack = new XiangCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before linkUiVar, because the looked-up views live inside the nav-bar
		// layout it inflates.
		navSetContentView(R.layout.activity_xiang);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		integralText = (TextView) findViewById(R.id.xiang_integral);
		currencyText = (TextView) findViewById(R.id.xiang_currency);
		integralLayout = (LinearLayout) findViewById(R.id.xiang_integral_layout);
		currencyLayout = (LinearLayout) findViewById(R.id.xiang_currency_layout);
		missionLayout = (LinearLayout) findViewById(R.id.xiang_mission);
		incomeLayout = (LinearLayout) findViewById(R.id.xiang_income);
		shareLayout = (LinearLayout) findViewById(R.id.xiang_share);
		playLayout = (LinearLayout) findViewById(R.id.xiang_play);
	}

	@Override
	public void bindListener() {
		integralLayout.setOnClickListener(new OpenPointListListener(this));
		currencyLayout.setOnClickListener(new OpenUserYListener(this));
		missionLayout.setOnClickListener(new OpenMissionListener(this));
		incomeLayout.setOnClickListener(new OpenMyIncomeListener(this));
		shareLayout.setOnClickListener(new OpenShareFromXiangListener(this));
		playLayout.setOnClickListener(new OpenUserPlayListener(this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("享");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 每次回到本页都刷新积分和余额
		showLoadingLayout("努力加载中...");
		// This runs on every onResume, including the first one after onCreate, so the totals are
		// fetched again each time the page comes back.
		new Api(userInfoCallBack, mApp).getUserInfo();
	}

}
