/*
 * Shows the user agreement. After the layout and WebView are set up, ensureUi shows a loading
 * layout and asks Api for the agreement content. callBack22, built around this activity, receives
 * the reply. webView is public, so it can be reached from outside this class.
 */
package com.zallenor.app.xiang;

import android.os.Bundle;
import android.webkit.WebView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.widget.FLActivity;

import unnamed.UserAgreementCallBack;

public class UserAgreementActivity extends FLActivity {
	public WebView webView;
	CallBack callBack22 = new UserAgreementCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_webview);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		webView = (WebView) findViewById(R.id.webView);
	}

	@Override
	public void bindListener() {

	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("用户协议");
		showLoadingLayout("加载中...");
		new Api(callBack22, mApp).getUserContent();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
