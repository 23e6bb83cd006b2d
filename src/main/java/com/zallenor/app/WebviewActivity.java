/*
 * Shows a partner booking page in a WebView with JavaScript, DOM storage and geolocation turned
 * on. ensureUi reads the "type" extra, titles the bar, shows the loading layout and asks the
 * server for the addresses. The reply goes to ThirdUrlCallBack, which holds this activity. loadurl
 * is public so a page can be put into the view from outside.
 */
package com.zallenor.app;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.mslibs.api.CallBack;
import com.zallenor.app.api.Api;
import com.zallenor.app.widget.FLActivity;

import unnamed.ThirdUrlCallBack;
import unnamed.WebviewChromeClient;
import unnamed.WebviewUrlClient;

/**
 * Web page of a partner service. The "type" extra picks it: 1 hotel, 2 flights, 3 train, 4
 * scenery; the addresses come from the server's thirdUrl.
 */
public class WebviewActivity extends FLActivity {

	public WebView webView;
	public int type = 0;

	CallBack thirdUrlCallBack = new ThirdUrlCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_webview);
		// linkUiVar has to run before bindListener, because the clients are set on the webView
		// that linkUiVar finds.
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		webView = (WebView) findViewById(R.id.webView);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setGeolocationEnabled(true);
	}

	@Override
	public void bindListener() {
		webView.setWebViewClient(new WebviewUrlClient(this));
		webView.setWebChromeClient(new WebviewChromeClient(this));
	}

	@Override
	public void ensureUi() {
		type = getIntent().getIntExtra("type", 0);
		// Any other value, including 0 when the extra is missing, leaves the title unset.
		switch (type) {
		case 1:
			setNavbarTitleText("酒店");
			break;
		case 2:
			setNavbarTitleText("机票");
			break;
		case 3:
			setNavbarTitleText("火车票");
			break;
		case 4:
			setNavbarTitleText("景点门票");
			break;
		}
		showLoadingLayout("努力加载中...");
		// type is stored in its public field before this request, so the callback can read it when
		// the reply arrives.
		new Api(thirdUrlCallBack, mApp).thirdUrl();
	}

	public void loadurl(String url) {
		webView.loadUrl(url);
	}

}
