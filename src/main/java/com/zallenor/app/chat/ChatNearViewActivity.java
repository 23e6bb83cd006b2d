/*
 * Shows one user's profile and posts, for the user whose id comes as the "uuid" intent extra.
 * onCreate inflates the layout and calls linkUiVar, bindListener and ensureUi in that order.
 * ensureUi shows a loading layout with the content views hidden and requests the user's info, with
 * infoCallBack receiving the result. A receiver for the sign-in, sign-up and nick-update
 * broadcasts lives from the end of onCreate until onDestroy. showEmpty and disshowEmpty switch
 * between the post list and its empty hint.
 */
package com.zallenor.app.chat;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.list.ChatNearSaidList;
import com.zallenor.app.type.ChatNearView;
import com.zallenor.app.widget.FLActivity;
import com.zallenor.app.widget.RoundAngleImageView;

import unnamed.ChatNearViewFollowCallBack;
import unnamed.ChatNearViewInfoCallBack;
import unnamed.ChatNearViewReceiver;
import unnamed.ChatNearViewPhotoListener;
import unnamed.ChatNearViewShowInfoTabListener;
import unnamed.ChatNearViewShowSaidTabListener;
import unnamed.ChatNearViewChatListener;
import unnamed.ChatNearViewFollowListener;
import unnamed.ChatNearViewDialogListener;

public class ChatNearViewActivity extends FLActivity{
	
	public RoundAngleImageView avatarView;
	public TextView nameText, signText, genderText, ageText, heightText, weightText, jobText, cityText, addFriendText, chatButtonText;	
	public LinearLayout infoLayout, photoLayout, contentLayout, saidLayout;
	LinearLayout chatLayout, addFriendLayout;
	
	public String userUuid;
	public String currentUserUuid;
	
	public int loadState = 0;
	
	BroadcastReceiver noticeReceiver;
	
	/**
	 * Both callbacks are built with this activity. Only infoCallBack is passed to a request in
	 * this class.
	 */
	public CallBack userInfoCallBack = new ChatNearViewFollowCallBack(this);
	public CallBack infoCallBack = new ChatNearViewInfoCallBack(this);
	
	/**
	 * These are never assigned in this class, so they start out null.
	 */
	public ChatNearView nearView;
	public ChatNearView.ChatNear nearInfo;
	
	TextView emptyText;
	public PullToRefreshListView saidListView;
	public ChatNearSaidList saidList;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		navSetContentView(R.layout.chat_near_board);		
		
		linkUiVar();
		
		bindListener();
		
		ensureUi();
		
		// Registered after ensureUi has started the info request. It must stay paired with
		// unregisterReceiver in onDestroy.
		noticeReceiver = new ChatNearViewReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("zallenor.user.signin");
		intentFilter.addAction("com.zallenor.NICK_UPDATE");
		intentFilter.addAction("zallenor.user.signup");
		registerReceiver(noticeReceiver, intentFilter);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Balances registerReceiver in onCreate, so the receiver does not keep this activity
		// alive.
		unregisterReceiver(noticeReceiver);
		System.gc();
	}

	
	@Override
	public void linkUiVar() {
		avatarView = (RoundAngleImageView) findViewById(R.id.avatar_image);
		nameText = (TextView) findViewById(R.id.name_text);
		signText = (TextView) findViewById(2131165266);
		genderText = (TextView) findViewById(R.id.near_view_men_tv);
		heightText = (TextView) findViewById(R.id.near_view_high_tv);
		weightText = (TextView) findViewById(R.id.near_view_weight_tv);
		ageText = (TextView) findViewById(R.id.near_view_age_tv);
		cityText = (TextView) findViewById(R.id.near_view_from_tv);
		// Several views reuse ids also used on the group screen, such as group_info_layout and
		// group_user_count. The chat_near_board layout must define them.
		infoLayout = (LinearLayout) findViewById(R.id.group_info_layout);
		chatLayout = (LinearLayout) findViewById(R.id.join_group_layout);
		addFriendLayout = (LinearLayout) findViewById(R.id.quit_group_layout);
		jobText = (TextView) findViewById(R.id.group_user_count);
		photoLayout = (LinearLayout) findViewById(R.id.near_view_photos);
		contentLayout = (LinearLayout) findViewById(R.id.sv_info_layout);
		saidListView = (PullToRefreshListView) findViewById(R.id.tab_mine_said_list);
		saidLayout = (LinearLayout) findViewById(R.id.my_chat_recommend_friends_list_view_item);
		chatButtonText = (TextView) findViewById(R.id.near_view_chat_btn);
		addFriendText = (TextView) findViewById(R.id.near_view_friend_btn);
		avatarView = (RoundAngleImageView) findViewById(R.id.avatar_image);
		
		emptyText = (TextView) findViewById(R.id.tab_mine_said_account_tv);
	}
	

	@Override
	public void bindListener() {
		avatarView.setOnClickListener(new ChatNearViewPhotoListener(this));
		chatButtonText.setOnClickListener(new ChatNearViewShowInfoTabListener(this));
		addFriendText.setOnClickListener(new ChatNearViewShowSaidTabListener(this));
		chatLayout.setOnClickListener(new ChatNearViewChatListener(this));
		addFriendLayout.setOnClickListener(new ChatNearViewFollowListener(this));
	}

	@Override
	public void ensureUi() {
		this.setNavbarTitleText("");
		// userUuid is the profile being shown and currentUserUuid is the signed-in user from
		// preferences. If the extra is missing, userUuid is null and that null is sent to getInfo.
		userUuid = this.getIntent().getStringExtra("uuid");
		currentUserUuid = mApp.getPreference("local.zallenor.uuid");
		
		// The content and info layouts stay hidden behind the loading layout. This method does not
		// show them again.
		showLoadingLayout("努力加载中...");
		contentLayout.setVisibility(View.GONE);
		infoLayout.setVisibility(View.GONE);
		new Api(this.infoCallBack, mApp).getInfo(userUuid);
				
		// getSure() is a control supplied by FLActivity. Its click goes to a
		// ChatNearViewDialogListener built with this activity.
		getSure().setOnClickListener(new ChatNearViewDialogListener(this));
	}
	
	@Override  
    protected void onResume() {  
        super.onResume();   
    }
	
    /**
     * This method and disshowEmpty each leave exactly one of the post list and its empty hint
     * visible.
     */
    public void showEmpty() {
		emptyText.setVisibility(View.VISIBLE);
		saidListView.setVisibility(View.GONE);
	}
	
	public void disshowEmpty() {
		emptyText.setVisibility(View.GONE);
		saidListView.setVisibility(View.VISIBLE);
	}
	

}
