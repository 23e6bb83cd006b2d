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

/**
 * Detail view for one shake record, loaded from the server by the id passed in the intent.
 */
public class ShakeViewActivity extends FLActivity {

	/**
	 * Hidden until the shakeInfo reply arrives; the callback is expected to fill the info texts
	 * and show it.
	 */
	public ScrollView contentScroll;
	/**
	 * Ten plain text slots, filled by the callback in field order.
	 */
	public TextView infoText1, infoText2, infoText3, infoText4, infoText5,
	infoText6, infoText7, infoText8, infoText9, infoText10;
	public LinearLayout infoLayout;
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
		contentScroll = (ScrollView) findViewById(R.id.content_scroll);
		infoText1 = (TextView) findViewById(R.id.info_text1);
		infoText2 = (TextView) findViewById(R.id.info_text2);
		infoText3 = (TextView) findViewById(R.id.info_text3);
		infoText4 = (TextView) findViewById(R.id.info_text4);
		infoText5 = (TextView) findViewById(R.id.info_text5);
		infoText6 = (TextView) findViewById(R.id.info_text6);
		infoText7 = (TextView) findViewById(R.id.info_text7);
		infoText8 = (TextView) findViewById(R.id.info_text8);
		infoText9 = (TextView) findViewById(R.id.info_text9);
		infoText10 = (TextView) findViewById(R.id.info_text10);
		infoLayout = (LinearLayout) findViewById(R.id.info_layout);
	}

	@Override
	public void bindListener() {

	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("详情");
		// The content is hidden and the loading layout shown before the request, so empty fields
		// are never visible while waiting.
		contentScroll.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		// A missing "id" extra passes null to shakeInfo.
		String id = this.getIntent().getStringExtra("id");
		Api api = new Api(shakeInfoCallBack, mApp);
		api.shakeInfo(id);
	}

	@Override
	protected void onResume(){
		super.onResume();
	}
}
