/*
 * Shows one group's details and the actions on it. ensureUi reads the group id from the "group_id"
 * intent extra and shows a loading layout with the content views hidden. It then starts two Api
 * requests for that id, one answered by groupInfoCallBack and one by chatGroupsCallBack, and runs
 * a GroupRefreshTask on a new thread. A receiver for the NOTICE_ADD and NOTICE_DEL broadcasts
 * lives from the end of onCreate until onDestroy. The private EMGroup is read and written only
 * through the static getGroup and setGroup pair.
 */
package com.zallenor.app.chat;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.easemob.chat.EMGroup;
import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.GroupType;
import com.zallenor.app.widget.FLActivity;
import com.zallenor.app.widget.RoundAngleImageView;

import unnamed.GroupViewCallBack;
import unnamed.GroupMembersClickListener;
import unnamed.GroupChatClickListener;
import unnamed.GroupQuitClickListener;
import unnamed.GroupRefreshTask;
import unnamed.GroupExitClickListener;
import unnamed.GroupActionHandler;
import unnamed.DeleteGroupCallBack;
import unnamed.QuitGroupCallBack;
import unnamed.GroupInfoCallBack;
import unnamed.GroupInfoReceiver;
import unnamed.NoticeClickListener;
import unnamed.ApplyGroupClickListener;
import unnamed.NearUserClickListener;

public class ChatGroupViewActivity extends FLActivity {
	public ScrollView scrollView;
	public ImageView avatarView;
	public LinearLayout infoLayout;
	public RoundAngleImageView groupAvatar;
	public TextView nameText, countText, descText, createTimeText, noticeText, memberCountText;
	public Button sureButton;
	public ImageView addMemberIcon, deleteMemberIcon, settingIcon, qrIcon;
	public RelativeLayout addMemberLayout, deleteMemberLayout;
	LinearLayout actionLayout, quitLayout, noticeLayout, memberLayout;
	public TextView inviteText;
	
	public int loadState = 0;
	
	public String groupId;
	public String currentUserUuid;

	
	public GroupType groupType;
	
	/**
	 * Every callback is built with this activity. The field names don't match the classes:
	 * noticeAddCallBack holds a DeleteGroupCallBack and noticeDelCallBack holds a
	 * QuitGroupCallBack.
	 */
	CallBack chatGroupsCallBack = new GroupViewCallBack(this);
	BroadcastReceiver noticeReceiver;
	private EMGroup group;
	public final Handler handler3 = new GroupActionHandler(this);
	public CallBack noticeAddCallBack = new DeleteGroupCallBack(this);
	public CallBack noticeDelCallBack = new QuitGroupCallBack(this);
	public CallBack groupInfoCallBack = new GroupInfoCallBack(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {  
		super.onCreate(savedInstanceState);
		
		navSetContentView(R.layout.chat_group_view);
		linkUiVar();
		bindListener();
		ensureUi();
		
		// Registered only after ensureUi, so broadcasts that arrive while the first requests are
		// starting are not delivered here. It must stay paired with the unregisterReceiver call in
		// onDestroy.
		noticeReceiver = new GroupInfoReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.zallenor.NOTICE_ADD");
		intentFilter.addAction("com.zallenor.NOTICE_DEL");
		intentFilter.addAction("com.zallenor.NOTICE_DEL");
		registerReceiver(noticeReceiver, intentFilter);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Balances the registerReceiver call in onCreate. Leaving it out would leak the receiver,
		// and with it this activity.
		unregisterReceiver(noticeReceiver);
	}

	@Override
	public void linkUiVar() {
		scrollView = (ScrollView) findViewById(R.id.scroll_view);
		groupAvatar = (RoundAngleImageView) findViewById(R.id.avatar_image);
		avatarView = (ImageView) findViewById(2131165275);
		nameText = (TextView) findViewById(R.id.name_text);
		countText = (TextView) findViewById(R.id.tribe_usercount);
		descText = (TextView) findViewById(R.id.short_intro);
		createTimeText = (TextView) findViewById(2131165266);
		sureButton = (Button) findViewById(R.id.sure_btn);
		inviteText = (TextView) findViewById(R.id.invety_text);
		addMemberIcon = (ImageView) findViewById(R.id.group_add_member_hidden_text);
		deleteMemberIcon = (ImageView) findViewById(R.id.group_delete_member_hidden_text);
		settingIcon = (ImageView) findViewById(R.id.group_setting_hidden_text);
		addMemberLayout = (RelativeLayout) findViewById(R.id.group_add_member);
		deleteMemberLayout = (RelativeLayout) findViewById(R.id.group_delete_member);
		infoLayout = (LinearLayout) findViewById(R.id.group_info_layout);
		actionLayout = (LinearLayout) findViewById(R.id.join_group_layout);
		quitLayout = (LinearLayout) findViewById(R.id.quit_group_layout);
		memberCountText = (TextView) findViewById(R.id.group_user_count);
		noticeText = (TextView) findViewById(R.id.group_bulletin_content);
		memberLayout = (LinearLayout) findViewById(R.id.group_look_members);
		noticeLayout = (LinearLayout) findViewById(R.id.group_bulletin);
		qrIcon = (ImageView) findViewById(R.id.sq_hidden_text);
	}
	
	@Override
	public void bindListener() {
		// Each listener gets this activity, so it can read the public views and ids set in
		// linkUiVar and ensureUi.
		inviteText.setOnClickListener(new NoticeClickListener(this));
		sureButton.setOnClickListener(new ApplyGroupClickListener(this));
		memberLayout.setOnClickListener(new GroupMembersClickListener(this));
		noticeLayout.setOnClickListener(new NearUserClickListener(this));
		actionLayout.setOnClickListener(new GroupChatClickListener(this));
		quitLayout.setOnClickListener(new GroupQuitClickListener(this));
	}

	@Override
	public void ensureUi() {
		// Both Api calls below use this value. If the extra is absent, null is what they receive.
		groupId = this.getIntent().getStringExtra("group_id");

		// The scroll view and the info layout stay hidden behind the loading layout. This method
		// does not show them again.
		showLoadingLayout("努力加载中...");
		scrollView.setVisibility(View.GONE);
		infoLayout.setVisibility(View.GONE);
		new Api(this.groupInfoCallBack, mApp).groupInfo(groupId);
		
		// This is assigned after the groupInfo request has been started, not before it.
		currentUserUuid = mApp.getPreference("local.zallenor.uuid");
		
		// Runs GroupRefreshTask on a plain background thread. The task gets the activity itself,
		// so it can reach handler3 and the public fields.
		new Thread(new GroupRefreshTask(this)).start();
		
		// getSure() is a control supplied by FLActivity. Its click goes to a
		// GroupExitClickListener built with this activity.
		getSure().setOnClickListener(new GroupExitClickListener(this));

		new Api(this.chatGroupsCallBack, mApp).getchatgroups(groupId);
	}
	
	@Override  
    protected void onResume() {  
        super.onResume(); 
       
    }

	/**
	 * Static accessors for the private group field, for classes that hold the activity. group is
	 * null until setGroup is called.
	 */
	public static EMGroup getGroup(ChatGroupViewActivity chatGroupViewActivity) {
		return chatGroupViewActivity.group;
	}

	public static void setGroup(ChatGroupViewActivity chatGroupViewActivity, EMGroup emgroup) {
		chatGroupViewActivity.group = emgroup;
	}

}
