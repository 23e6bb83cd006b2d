/*
 * About screen activity. onCreate sets the layout, then finds the views, binds the listeners and
 * fills in the version text, in that order, because the listeners and the text need the views
 * found first. The click handlers and the version-reply handler are separate classes that are
 * given this activity. They reach its private update panel and version name through the static
 * getters, and openUrl hands a link to any app that can view it.
 */
package com.zallenor.app.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.type.Version;
import com.zallenor.app.widget.FLActivity;

import unnamed.AboutUsFinishClickListener;
import unnamed.AboutUsHideUpdateClickListener;
import unnamed.AboutUsNoOpClickListener;
import unnamed.AboutUsUpdateClickListener;
import unnamed.AboutUsVersionCallBack;
import unnamed.AboutUsVersionCheckClickListener;

/**
 * About screen: shows the installed version and checks the server for a newer one; a newer
 * version opens the update prompt.
 */
public class AboutusActivity extends FLActivity {

	TextView versionText;
	LinearLayout checkLayout;
	private LinearLayout updateLayout;
	Button updateButton;
	Button cancelButton;
	Button backButton;

	private String versionName;
	public Version versionInfo;

	/**
	 * Made once for each activity instance, before onCreate runs, and bound to that instance.
	 */
	public CallBack versionCallBack = new AboutUsVersionCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_aboutus);
		linkUiVar();
		bindListener();
		// ensureUi runs after linkUiVar; without that order versionText would still be null here.
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		versionText = (TextView) findViewById(R.id.textVersion);
		checkLayout = (LinearLayout) findViewById(R.id.about_check_layout);
		updateLayout = (LinearLayout) findViewById(R.id.about_update_layout);
		updateButton = (Button) findViewById(R.id.about_update_button);
		cancelButton = (Button) findViewById(R.id.about_cancel_button);
		backButton = (Button) findViewById(R.id.about_back_button);
	}

	@Override
	public void bindListener() {
		checkLayout.setOnClickListener(new AboutUsVersionCheckClickListener(this));
		updateLayout.setOnClickListener(new AboutUsNoOpClickListener(this));
		updateButton.setOnClickListener(new AboutUsUpdateClickListener(this));
		cancelButton.setOnClickListener(new AboutUsHideUpdateClickListener(this));
		backButton.setOnClickListener(new AboutUsFinishClickListener(this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("关于我们");
		// Kept so that getVersionName can return the installed version later, for comparison with
		// the server's reply.
		versionName = getVersion();
		versionText.setText("V" + versionName);
	}

	public static LinearLayout getUpdateLayout(AboutusActivity p) {
		return p.updateLayout;
	}

	public static String getVersionName(AboutusActivity p) {
		return p.versionName;
	}

	// 用浏览器打开下载地址
	public static void openUrl(AboutusActivity p, String url) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			p.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
