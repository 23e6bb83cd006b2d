/*
 * Shows one help answer in a WebView. The problem id arrives as the "id" string extra. ensureUi
 * shows a loading layout and asks Api for that problem's detail, and callBack23 receives the
 * reply.
 */
package com.zallenor.app.xiang;

import android.os.Bundle;
import android.webkit.WebView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.widget.FLActivity;

import unnamed.UserHelpDetailCallBack;

public class UserHelpDetailActivity extends FLActivity {
	public WebView webView;
	CallBack callBack23 = new UserHelpDetailCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		navSetContentView(R.layout.activity_user_help_detail);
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
		setNavbarTitleText("问题详情");
		showLoadingLayout("努力加载...");
		// getStringExtra returns null when the extra is absent, and that null is passed on to
		// problemDetail unchanged.
		String pid = getIntent().getStringExtra("id");
		new Api(callBack23, mApp).problemDetail(pid);
	}

	/**
	 * Same wrapper as in ShareProcessActivity: device-width viewport, no zoom, and images capped
	 * at full width.
	 */
	public static String wrapHtml(String html) {
		return "<html>"
				+ "<head>"
				+ "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
				+ "<style>img{max-width: 100%; width:auto; height:auto;}</style>" + "</head>" + "<body>" + html
				+ "</body>" + "</html>";
	}
}
