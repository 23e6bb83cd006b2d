/*
 * Menu screen with four tappable rows. bindListener gives each row a click listener class built
 * with this activity. In order from playLayout1 to playLayout4, the classes are named for share
 * process, help, user agreement and feedback, matching the screens in this package.
 */
package com.zallenor.app.xiang;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.zallenor.app.R;
import com.zallenor.app.widget.FLActivity;

import unnamed.ShareProcessOpenClickListener;
import unnamed.UserHelpOpenClickListener;
import unnamed.UserAgreementOpenClickListener;
import unnamed.FeedBackOpenClickListener;

public class UserPlayActivity extends FLActivity {

	ScrollView scrollView;
	private LinearLayout playLayout1;
	private LinearLayout playLayout2;
	private LinearLayout playLayout3;
	private LinearLayout playLayout4;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_user_play);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		playLayout1 = (LinearLayout) findViewById(R.id.playLayout1);
		playLayout2 = (LinearLayout) findViewById(R.id.playLayout2);
		playLayout3 = (LinearLayout) findViewById(R.id.playLayout3);
		playLayout4 = (LinearLayout) findViewById(R.id.playLayout4);
	}

	@Override
	public void bindListener() {
		playLayout1.setOnClickListener(new ShareProcessOpenClickListener(this));
		playLayout2.setOnClickListener(new UserHelpOpenClickListener(this));
		playLayout3.setOnClickListener(new UserAgreementOpenClickListener(this));
		playLayout4.setOnClickListener(new FeedBackOpenClickListener(this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("玩转约定");
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
