/*
 * Shows the share-process page in a WebView. ensureUi shows a loading layout and requests the
 * content through Api; callBack21, built around this activity, receives the reply.
 */
package com.zallenor.app.xiang;

import android.os.Bundle;
import android.webkit.WebView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.widget.FLActivity;

import unnamed.ShareProcessCallBack;

public class ShareProcessActivity extends FLActivity {

	public WebView webView;
	CallBack callBack21 = new ShareProcessCallBack(this);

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
		setNavbarTitleText("分享流程");

		showLoadingLayout("正在加载，请稍后...");

		new Api(callBack21, mApp).getShareContent();
	}

	/**
	 * Wraps an HTML fragment in a full page whose viewport matches the device width with zoom
	 * turned off, and whose images shrink to fit the screen width.
	 */
	public static String wrapHtml(String html) {
		return "<html>"
				+ "<head>"
				+ "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
				+ "<style>img{max-width: 100%; width:auto; height:auto;}</style>" + "</head>" + "<body>" + html
				+ "</body>" + "</html>";
	}

}
