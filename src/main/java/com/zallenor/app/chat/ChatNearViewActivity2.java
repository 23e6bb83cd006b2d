/*
 * Shows one user's profile. onCreate builds the screen and then registers a receiver for the
 * sign-in and sign-up broadcasts, which onDestroy removes again. ensureUi decides whether this is
 * the user's own profile, puts up a loading layout, asks the server for the user's info (the
 * answer arrives in infoCallBack) and builds the post list. Every listener and callback gets this
 * activity and works through its public fields: followState, nearView, nearInfo and followButton.
 */
package com.zallenor.app.chat;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.list.ChatNearSaidList;
import com.zallenor.app.type.ChatNearView;
import com.zallenor.app.widget.FLActivity;

import unnamed.ChatNearView2ChatListener;
import unnamed.ChatNearView2DialogListener;
import unnamed.ChatNearView2EditInfoListener;
import unnamed.ChatNearView2FollowCallBack;
import unnamed.ChatNearView2FollowListener;
import unnamed.ChatNearView2InfoCallBack;
import unnamed.ChatNearView2Receiver;

/**
 * A shorter profile of one user (extra "uuid"): the nick as title, chat and follow buttons, and the
 * user's posts. On the user's own profile the buttons give way to an edit-profile button.
 */
public class ChatNearViewActivity2 extends FLActivity {

	public TextView followButton;
	TextView chatButton;
	public LinearLayout editInfoLayout;

	public String userUuid;
	public String currentUserUuid;
	/** The follow action just sent: 1 follow, 2 unfollow. */
	public int followState = 0;

	public CallBack followCallBack = new ChatNearView2FollowCallBack(this);
	public CallBack infoCallBack = new ChatNearView2InfoCallBack(this);

	public ChatNearView nearView;
	public ChatNearView.ChatNear nearInfo;

	public PullToRefreshListView saidListView;
	public ChatNearSaidList saidList;

	BroadcastReceiver noticeReceiver;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.chat_near_view2);
		linkUiVar();
		bindListener();
		ensureUi();

		// The receiver is registered only after ensureUi, so userUuid and currentUserUuid are
		// already set when a sign-in or sign-up broadcast arrives.
		noticeReceiver = new ChatNearView2Receiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("zallenor.user.signin");
		intentFilter.addAction("zallenor.user.signup");
		registerReceiver(noticeReceiver, intentFilter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This must pair with the registerReceiver in onCreate. A receiver that stays registered
		// keeps the destroyed activity alive, and unregistering one that was never registered
		// throws.
		unregisterReceiver(noticeReceiver);
	}

	@Override
	public void linkUiVar() {
		followButton = (TextView) findViewById(R.id.near_view_friend_btn);
		chatButton = (TextView) findViewById(R.id.near_view_chat_btn);
		editInfoLayout = (LinearLayout) findViewById(R.id.group_info_layout);
		saidListView = (PullToRefreshListView) findViewById(R.id.tab_mine_said_list);
	}

	@Override
	public void bindListener() {
		chatButton.setOnClickListener(new ChatNearView2ChatListener(this));
		followButton.setOnClickListener(new ChatNearView2FollowListener(this));
		// The confirm control that the base class returns from getSure() also gets a listener
		// built with this activity.
		getSure().setOnClickListener(new ChatNearView2DialogListener(this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("");
		userUuid = getIntent().getStringExtra("uuid");
		currentUserUuid = mApp.getPreference("local.zallenor.uuid");
		// userUuid is checked for null first, so a missing extra counts as someone else's profile.
		// For example, uuid "a" with a stored uuid "a" turns the right-hand navbar control into
		// the edit button; null or any other uuid hides it.
		if (userUuid != null && userUuid.equals(currentUserUuid)) {
			hideRight(false);
			getRight().setText("编辑资料");
			getRight().setOnClickListener(new ChatNearView2EditInfoListener(this));
		} else {
			hideRight(true);
		}

		// The loading layout goes up before the request. The request's answer comes back in
		// infoCallBack.
		showLoadingLayout("努力加载中...");
		new Api(infoCallBack, mApp).getInfo(userUuid);
		// The post list gets the stored latitude and longitude as strings, together with the
		// profile's uuid.
		saidList = new ChatNearSaidList(saidListView, this, mApp.getPreference("local.zallenor.lat"),
				mApp.getPreference("local.zallenor.lng"), userUuid);
	}
}
