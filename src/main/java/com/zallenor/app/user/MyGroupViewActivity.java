/*
 * Runs the detail screen for one group. onCreate inflates the layout, then linkUiVar, bindListener
 * and ensureUi run in that order. ensureUi reads the "group_id" extra, hides the content behind a
 * loading layout, asks Api for group info through groupInfoCallBack, and starts GroupLoadRunnable
 * on a background thread. A receiver for the NOTICE_ADD and NOTICE_DEL actions is registered in
 * onCreate and unregistered in onDestroy. Views are public fields and the private EMGroup has
 * static accessors, so the separate listener and callback classes, each built with this activity,
 * can reach the screen state.
 */
package com.zallenor.app.user;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

import unnamed.GroupEditCallBack;
import unnamed.ShowPanelClickListener;
import unnamed.HidePanelClickListener2;
import unnamed.GroupJoinClickListener;
import unnamed.GroupDissolveClickListener;
import unnamed.GroupMembersClickListener2;
import unnamed.GroupLoadRunnable;
import unnamed.GroupDissolveCallBack;
import unnamed.GroupInfoCallBack3;
import unnamed.GroupInfoReceiver2;
import unnamed.GroupTitleClickListener;
import unnamed.GroupNoticeClickListener;
import unnamed.GroupViewCloseListener;
import unnamed.GroupEditClickListener;
import unnamed.GroupEditCancelListener;
import unnamed.GroupChatClickListener2;

public class MyGroupViewActivity extends FLActivity {
	public ScrollView contentScroll;
	public RoundAngleImageView ivAvatar;
	public EditText etGroupDesc,etGroupName;
	public GroupType groupType;
	
	public ImageView cancelImage;
	public Button btnLeft,btnRight;
	
	public String ownerId,ownerName;
	LinearLayout gridLayout,chatLayout,showPanelLayout;
	public LinearLayout layoutCategory;
	Button joinButton,dissolveButton;//加入,解散,移出群组
	public ImageView backImage,secondCancelImage,viceListImage;
	public RelativeLayout layoutOwner,layoutLocation;
	LinearLayout moreMembersLayout;//显示更多组员
	public TextView memberCountText;//组员数
	
	public TextView titleText;//title
	ImageView moreImage;//更多
	
	public String groupId;
	
	BroadcastReceiver groupInfoReceiver;
	/**
	 * These callbacks are created during field initialization, before onCreate runs, so ensureUi
	 * can hand groupInfoCallBack to Api straight away.
	 */
	public CallBack editCallBack=new GroupEditCallBack(this);
	public CallBack dissolveCallBack=new GroupDissolveCallBack(this);//解散
	public CallBack groupInfoCallBack=new GroupInfoCallBack3(this);


	/**
	 * Private, but read and written through the static getGroup and setGroup so code holding the
	 * activity can share it. It stays null until setGroup is called.
	 */
	private EMGroup group;
	public static EMGroup getGroup(MyGroupViewActivity act){return act.group;}
	public static void setGroup(MyGroupViewActivity act,EMGroup g){act.group=g;}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mygroup_view);
		// The order matters. bindListener dereferences the views that linkUiVar assigns, and
		// ensureUi hides contentScroll, so running either one earlier would throw
		// NullPointerException.
		linkUiVar();
		bindListener();
		ensureUi();
		
		//刷新群组基本信息
		groupInfoReceiver=new GroupInfoReceiver2(this);
		// The receiver is registered only after ensureUi has started loading. It must be
		// unregistered in onDestroy or the activity leaks through it.
		IntentFilter in=new IntentFilter();
		in.addAction("com.zallenor.NOTICE_ADD");
		in.addAction("com.zallenor.NOTICE_DEL");
		registerReceiver(groupInfoReceiver,in);	
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Uses the same receiver instance registered in onCreate. Android throws
		// IllegalArgumentException when it is asked to unregister a receiver that was never
		// registered.
		unregisterReceiver(groupInfoReceiver);
	}

	@Override
	public void linkUiVar() {
		contentScroll=(ScrollView) findViewById(R.id.myg_v_viewall);
		ivAvatar=(RoundAngleImageView) findViewById(R.id.myg_v_head);
		etGroupName=(EditText) findViewById(R.id.myg_v_name);
		etGroupDesc=(EditText) findViewById(R.id.myg_v_say);
		cancelImage=(ImageView) findViewById(R.id.myg_v_cancel);
		btnLeft=(Button) findViewById(R.id.myg_v_edit);
		btnRight=(Button) findViewById(R.id.myg_v_service);
		
		// Uses the id mygs_show_searchcontent, which MyGroupsActivity also looks up, from this
		// screen's own layout.
		gridLayout=(LinearLayout) findViewById(R.id.mygs_show_searchcontent);
		chatLayout=(LinearLayout) findViewById(R.id.myg_v_chat);
		showPanelLayout=(LinearLayout) findViewById(R.id.myg_v_showpanel);
		
		joinButton=(Button) findViewById(R.id.myg_v_join);
		dissolveButton=(Button) findViewById(R.id.myg_v_dissolve);
		
		layoutCategory=(LinearLayout) findViewById(R.id.show_content);
		
		memberCountText=(TextView) findViewById(R.id.myg_v_tips);
		backImage=(ImageView) findViewById(R.id.myg_v_back);
		secondCancelImage=(ImageView) findViewById(R.id.myg_v_cancel2);
		viceListImage=(ImageView) findViewById(R.id.myg_v_vicelist);
		
		// The field names do not follow the ids: layoutOwner is myg_v_join2 and layoutLocation is
		// myg_v_dissolve2.
		layoutOwner=(RelativeLayout) findViewById(R.id.myg_v_join2);
		layoutLocation=(RelativeLayout) findViewById(R.id.myg_v_dissolve2);
		moreMembersLayout=(LinearLayout) findViewById(R.id.myg_v_tip);
		
		titleText=(TextView) findViewById(R.id.title);
		moreImage=(ImageView) findViewById(R.id.filter);
	}

	@Override
	public void bindListener() {
		//群公告
		titleText.setOnClickListener(new GroupNoticeClickListener(this));
		cancelImage.setOnClickListener(new GroupViewCloseListener(this));
		//显示编辑框
		btnLeft.setOnClickListener(new GroupEditClickListener(this));
		btnRight.setOnClickListener(new GroupEditCancelListener(this));
		//联系群组
		chatLayout.setOnClickListener(new GroupChatClickListener2(this));
		//切换菜单
		showPanelLayout.setOnClickListener(new ShowPanelClickListener(this));
		// showPanelLayout and layoutCategory each get their own listener, so opening and closing
		// the panel are handled by different objects.
		layoutCategory.setOnClickListener(new HidePanelClickListener2(this));
		//加入群组
		joinButton.setOnClickListener(new GroupJoinClickListener(this));
		//解散群组
		dissolveButton.setOnClickListener(new GroupDissolveClickListener(this));
		//显示所有的组员
		moreMembersLayout.setOnClickListener(new GroupMembersClickListener2(this));
	}

	@Override
	public void ensureUi() {
		// Null when the launching intent has no "group_id" extra; the value is passed unchecked to
		// groupInfo.
		groupId=getIntent().getStringExtra("group_id");
		showLoadingLayout("努力加载中...");
		// Nothing in this class makes contentScroll visible again, so the screen stays on the
		// loading layout until other code does.
		contentScroll.setVisibility(View.GONE);
		
		//群组基本信息
		Api group=new Api(groupInfoCallBack,mApp);
		// The request and the thread below run concurrently, so the group info and the background
		// data can arrive in either order.
		group.groupInfo(groupId);
		
		//后台加载群组数据
        new Thread(new GroupLoadRunnable(this)).start();
	}

	@Override
	protected void onResume() {
		super.onResume();

	}
}
