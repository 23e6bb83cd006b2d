/*
 * Hosts the tabbed chat home screen: messages, contacts, groups, nearby users and posts. onCreate
 * adds a floating post button as a separate WindowManager overlay, then calls linkUiVar,
 * bindListener and ensureUi in that order. Last it registers a receiver for the group, post,
 * sign-in, sign-up and nick-update broadcasts. Tab switching goes through selectType,
 * selectContactType and selectFindType. They share selectedType and the rightButton label, and the
 * last two also share one current view/button pair. resumeState controls whether onResume and
 * onPause show or hide the overlay. msgState picks which empty hint showEmpty reveals.
 */
package com.zallenor.app.chat;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easemob.chat.EMConversation;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.MainApplication;
import com.zallenor.app.R;
import com.zallenor.app.list.ChatNearGroupList;
import com.zallenor.app.list.ChatNearList;
import com.zallenor.app.list.ChatNearSaidList;
import com.zallenor.app.list.MyFriendList;
import com.zallenor.app.list.MyGroupList;
import com.zallenor.app.list.TabMsglist2;
import com.zallenor.app.util.ScreenUtils;
import com.zallenor.app.widget.FLActivity;
import com.zallenor.app.widget.MyFloatView;

import unnamed.ChatNearReceiver;
import unnamed.SigninClickListener;
import unnamed.ChatNearBackListener;
import unnamed.MessageTabClickListener;
import unnamed.FriendTabClickListener;
import unnamed.SaidTabClickListener;
import unnamed.NearTypeClickListener;
import unnamed.FriendListClickListener;
import unnamed.GroupListClickListener;
import unnamed.NearSaidClickListener;
import unnamed.NearSaidSortClickListener;
import unnamed.ReleaseSaidClickListener;
import unnamed.NearListClickListener;
import unnamed.NearGroupClickListener;
import unnamed.ReleaseClickListener;
import unnamed.ChatNearMoreListener;
import unnamed.AddMenuClickListener;
import unnamed.NearListResetClickListener;
import unnamed.ChatNearTypeOneListener;
import unnamed.ChatNearTypeTwoListener;
import unnamed.ChatNearOpenGroupAddListener;
import unnamed.ChatNearCancelListener;
import unnamed.ChatNearGroupSearchListener;
import unnamed.ChatNearFriendSearchListener;
import unnamed.ChatNearIgnoredClickListener;
import unnamed.ChatNearHideDialogListener;
import unnamed.ChatNearDeleteConversationListener;
import unnamed.ChatNearDisabledClickListener;
import unnamed.ChatNearHideBannerListener;

public class ChatNearActivity extends FLActivity{
	public LinearLayout msgLayout, nearTabLayout, friendTabLayout, groupTabLayout, saidTabLayout; 
	/**
	 * Remembers the layout and button shown by the last selectType call, so the next call can hide
	 * and deselect them. Both are null until the first call.
	 */
	LinearLayout currentLayout = null;
	public LinearLayout signLayout, searchLayout;
	LinearLayout contactLayout;
	Button currentButton = null;
	public LinearLayout chatSettingLayout, mineLayout;
	
	public int currentType = 0;
	
	public LinearLayout signView;
	
	public Button msgTabView, nearTabView, friendTabView, groupTabView;	

	Button createButton, filterButton, mineButton, closeButton, cancelButton;
	
	/**
	 * Holds the ittype of the latest selectType, selectContactType or selectFindType call. All
	 * three write the same field, so only the last call counts.
	 */
	public int selectedType;
	
	public EditText searchEditText;
	
	public EditText findEditText;
	Button searchButton;
	Button findSearchButton;
	ImageButton backImageButton;
	public View addImageButton, moreImageButton;
	TextView findTitleText;
	Button rightButton;


	public PullToRefreshListView msgListView, friendListView, groupListView, saidListView;
	PullToRefreshListView nearListView;	
	
	public ChatNearList nearList;
	public TabMsglist2 msgList;
	public MyFriendList friendList;
	public MyGroupList myGroupList;
	public ChatNearGroupList nearGroupList;
	public ChatNearSaidList saidList;
	
	BroadcastReceiver noticeReceiver;
	
	public LinearLayout nearLayout, saidLayout;
	public Button msgTabButton, nearTabButton, friendTabButton, groupTabButton, saidTabButton, mineTabButton;	
	public View msgView, nearView, friendView, groupView, saidView, mineView;
	
	TextView msgEmptyText, friendEmptyText, groupEmptyText;
	public EMConversation conversation;
		
	//悬浮按钮状态：为1或2时onResume显示悬浮按钮，为2时onPause隐藏
	public int resumeState = 0;
	/**
	 * The overlay button lives in the WindowManager, not in this activity's view tree. It is
	 * created in onCreate and must be removed in onDestroy.
	 */
	private WindowManager windowManager = null;
	private WindowManager.LayoutParams windowParams = null;
	private MyFloatView floatView = null;
	public String latitude, longitude;
	/**
	 * Shared by selectContactType and selectFindType. Switching with either one hides and
	 * deselects whatever the other showed last.
	 */
	Button currentContactButton = null;
	View currentContactView = null;
	
	//当前列表，决定showEmpty显示哪个空提示
	public int msgState = 0;
	
	/**
	 * Static accessor so classes holding the activity can reach the private overlay view.
	 */
	public static MyFloatView getFloatView(ChatNearActivity chatNearActivity) {
		return chatNearActivity.floatView;
	}
	
	/**
	 * Because the overlay is not part of the activity layout, it is hidden by hand here. Otherwise
	 * it would stay on screen while the activity is being saved.
	 */
	@Override
    protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		floatView.setVisibility(View.GONE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {  
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chat_near);
		
		//加悬浮动态发布按钮
		floatView = new MyFloatView(getApplicationContext());
		floatView.setOnClickListener(new ReleaseSaidClickListener(this));
		floatView.setImageResource(R.drawable.float4);
		// "window" is the value of Context.WINDOW_SERVICE. Using the application context ties the
		// overlay to the process, not to this activity.
		windowManager = (WindowManager) getApplicationContext().getSystemService("window");
		windowParams = ((MainApplication) getApplication()).getWindowParams();
		// TYPE_PHONE makes the button a system-level window drawn above application windows.
		windowParams.type = WindowManager.LayoutParams.TYPE_PHONE;
		windowParams.format = PixelFormat.RGBA_8888; // 支持透明
		// FLAG_NOT_TOUCH_MODAL passes touches outside the button through to the windows behind it.
		// FLAG_NOT_FOCUSABLE keeps the button from taking key focus, so the activity's text fields
		// still get input.
		windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE; // 焦点
		windowParams.gravity = Gravity.LEFT | Gravity.TOP;
		// With TOP/LEFT gravity these coordinates start the button at the screen's right edge,
		// halfway down. On a 1080×1920 screen that gives x=1080 and y=960.
		windowParams.x = ScreenUtils.getScreenWidth(this);
		windowParams.y = ScreenUtils.getScreenHeight(this)/2;
		
		// 设置悬浮窗口长宽数据
		windowParams.width = windowManager.getDefaultDisplay().getWidth() / 9;
		windowParams.height = windowManager.getDefaultDisplay().getWidth() / 9;
 
		// The view's own LayoutParams use the same size, so its content is laid out at the
		// window's size.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(windowParams.width, windowParams.height);
		floatView.setLayoutParams(params);
		// Adds the overlay before linkUiVar and ensureUi run, because ensureUi hides it right away
		// through floatView.
		windowManager.addView(floatView, windowParams);
		
		// The order matters. bindListener dereferences the views found by linkUiVar, and ensureUi
		// calls selectType, which uses rightButton.
		linkUiVar();
		bindListener();
		ensureUi();
				
		// Registered after ensureUi. onDestroy unregisters it.
		noticeReceiver = new ChatNearReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.zallenor.GROUP_ADD");
		intentFilter.addAction("com.zallenor.SAID_ADD");
		intentFilter.addAction("com.zallenor.DEL_SAID");
		intentFilter.addAction("com.zallenor.DELGROUP");
		intentFilter.addAction("zallenor.user.signin");
		intentFilter.addAction("zallenor.user.signup");
		intentFilter.addAction("com.zallenor.NICK_UPDATE");
		registerReceiver(noticeReceiver, intentFilter);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the overlay added in onCreate. Without this it would stay on screen after the
		// activity is destroyed.
		windowManager.removeViewImmediate(floatView);
		unregisterReceiver(noticeReceiver);
		System.gc();
	}

	@Override
	public void linkUiVar() {
		
		// Every lookup here must succeed before bindListener runs, because bindListener calls
		// setOnClickListener on these fields without null checks.
		msgLayout = (LinearLayout) findViewById(R.id.msg_tab_layout);
		nearTabLayout = (LinearLayout) findViewById(R.id.near_tab_layout);
		friendTabLayout = (LinearLayout) findViewById(R.id.friend_tab_layout);
		groupTabLayout = (LinearLayout) findViewById(R.id.group_tab_layout);
		saidTabLayout = (LinearLayout) findViewById(R.id.said_tab_layout);
		
		
		msgListView = (PullToRefreshListView) findViewById(2131165332);
		friendListView = (PullToRefreshListView) findViewById(2131165338);
		groupListView = (PullToRefreshListView) findViewById(2131165341);
		nearListView = (PullToRefreshListView) findViewById(2131165345);
		saidListView = (PullToRefreshListView) findViewById(2131165308);
		
		backImageButton = (ImageButton) findViewById(R.id.chat_recommend_list_back_btn_hidden_text);
		msgTabView= (Button) findViewById(2131165346);
		nearTabView = (Button) findViewById(R.id.near_user_tab);
		friendTabView = (Button) findViewById(2131165348);
		groupTabView = (Button) findViewById(2131165349);
		signLayout = (LinearLayout) findViewById(R.id.group_info_layout);
		
		createButton = (Button) findViewById(R.id.near_myfriend_create);
		filterButton = (Button) findViewById(R.id.near_myfriend_filter);
		mineButton = (Button) findViewById(R.id.near_myfriend_mine);
		
		mineLayout = (LinearLayout) findViewById(R.id.near_group_add_layout);

		closeButton = (Button) findViewById(R.id.near_group_create);
		cancelButton = (Button) findViewById(R.id.near_group_filter);
		
		// These four buttons are declared at the bottom of the class but are assigned here like
		// the other views.
		findCloseButton = (Button) findViewById(R.id.group_join);
		chatSettingLayout = (LinearLayout) findViewById(R.id.group_join_layout);
		findMineButton = (Button) findViewById(R.id.group_quit);
		findCreateButton = (Button) findViewById(R.id.friend_join);
		findFilterButton = (Button) findViewById(R.id.friend_quit);
		signView = (LinearLayout) findViewById(R.id.group_setting_layout);
				
		rightButton = (Button) findViewById(R.id.sq_right_btn);
		
		searchButton = (Button) findViewById(R.id.my_chat_recommend_search_btn_hidden_text);
		searchEditText = (EditText) findViewById(R.id.my_chat_recommend_search_edit); // 搜索输入框
		
		findEditText = (EditText) findViewById(R.id.fun_toolbar_search_et1);
		findSearchButton = (Button) findViewById(R.id.fun_toolbar_search_tv);
	
		contactLayout = (LinearLayout) findViewById(R.id.friend_layout);
		searchLayout = (LinearLayout) findViewById(R.id.fun_toolbar);
		
		findTitleText = (TextView) findViewById(R.id.my_friend_tit);
		
		
		
		nearLayout= (LinearLayout) findViewById(R.id.near_user_tab_layout);
		
		nearTabButton = (Button) findViewById(R.id.mine_tab);
		msgTabButton = (Button) findViewById(2131165320);
		saidLayout= (LinearLayout) findViewById(R.id.near_said_tab_layout);
		friendTabButton = (Button) findViewById(2131165322);
		groupTabButton = (Button) findViewById(2131165324);
		saidTabButton = (Button) findViewById(R.id.near_said_tab);
		mineTabButton = (Button) findViewById(R.id.near_my_tab);
		
		
		msgView= findViewById(2131165300);
		nearView= findViewById(2131165302);
		friendView = findViewById(2131165323);
		groupView = findViewById(2131165325);
		saidView = findViewById(2131165327);
		mineView = findViewById(R.id.near_my_tab_layout);
		
		addImageButton = findViewById(R.id.mine_tab_release_iv);
		
		msgEmptyText = (TextView) findViewById(R.id.msg_tab_account_tv);
		friendEmptyText = (TextView) findViewById(R.id.friend_tab_account_tv);
		groupEmptyText = (TextView) findViewById(R.id.group_tab_account_tv);
		
		moreImageButton = findViewById(R.id.fun_toolbar_search_more);
	}

	@Override
	public void bindListener() {
		// The classes that receive this activity reach its state through the public fields and
		// methods.
		searchButton.setOnClickListener(new ChatNearGroupSearchListener(this));
		findSearchButton.setOnClickListener(new ChatNearFriendSearchListener(this));
		chatSettingLayout.setOnClickListener(new ChatNearIgnoredClickListener(this));
		
		findMineButton.setOnClickListener(new ChatNearHideDialogListener(this));
		findCloseButton.setOnClickListener(new ChatNearDeleteConversationListener(this));
		
		signView.setOnClickListener(new ChatNearDisabledClickListener(this));
		findCreateButton.setOnClickListener(new ChatNearHideBannerListener(this));
		
		findFilterButton.setOnClickListener(new SigninClickListener(this));
		
		backImageButton.setOnClickListener(new ChatNearBackListener(this));
		msgTabView.setOnClickListener(new MessageTabClickListener(this));
		nearTabView.setOnClickListener(new FriendTabClickListener(this));
		friendTabView.setOnClickListener(new SaidTabClickListener(this));
		groupTabView.setOnClickListener(new NearTypeClickListener(this));
		nearTabButton.setOnClickListener(new FriendListClickListener(this));
		msgTabButton.setOnClickListener(new GroupListClickListener(this));
		friendTabButton.setOnClickListener(new NearSaidClickListener(this));
		groupTabButton.setOnClickListener(new NearSaidSortClickListener(this));
		saidTabButton.setOnClickListener(new NearListClickListener(this));
		mineTabButton.setOnClickListener(new NearGroupClickListener(this));
		addImageButton.setOnClickListener(new ReleaseClickListener(this)); 
		moreImageButton.setOnClickListener(new ChatNearMoreListener(this));     

		// rightButton has a single listener. Only its label, set by the select methods, changes
		// with the tab.
		rightButton.setOnClickListener(new AddMenuClickListener(this));
		
		createButton.setOnClickListener(new NearListResetClickListener(this));
		filterButton.setOnClickListener(new ChatNearTypeOneListener(this));
		mineButton.setOnClickListener(new ChatNearTypeTwoListener(this));
		
		closeButton.setOnClickListener(new ChatNearOpenGroupAddListener(this));
		cancelButton.setOnClickListener(new ChatNearCancelListener(this));
		
	}

	@Override
	public void ensureUi() {
		
		// Hidden at start. onResume shows it only when resumeState is 1 or 2.
		floatView.setVisibility(View.GONE);
		
		// 获取经纬度
		latitude = mApp.getPreference("local.zallenor.lat");
		longitude = mApp.getPreference("local.zallenor.lng");
		
		// The message tab is selected first, and msgState 1 makes showEmpty target the message
		// list.
		selectType(msgLayout, msgTabView, 0);
		// msgList starts out null, and this method runs once from onCreate, so the message list is
		// built here on first display. msgState=1 is set before the list is constructed.
		if(msgList==null)
		{
			msgState = 1;
			msgList = new TabMsglist2(msgListView, ChatNearActivity.this, 0);
		}
		
	}
	
	/**
	 * Hides the layout and deselects the button from the previous call, then shows and selects the
	 * new pair. The rightButton label depends on ittype. For example, selectType(msgLayout,
	 * msgTabView, 0) shows the message tab and sets the label to "我的".
	 */
	public void selectType(LinearLayout layout, Button button, int ittype) {
		if (currentLayout != null) {
			currentLayout.setVisibility(View.GONE);
		}
		if (currentButton != null) {
			currentButton.setSelected(false);
		}
		currentLayout = layout;
		currentLayout.setVisibility(View.VISIBLE);
		currentButton = button;
		currentButton.setSelected(true);
		selectedType = ittype;
		// Only 0, 3, 5 and 6 change the label. Any other ittype leaves the label from the earlier
		// call in place.
		if (ittype == 0) {
			rightButton.setText("我的");
		} else if (ittype == 3) {
			rightButton.setText("筛选");
		} 
		else if (ittype == 5) {
			rightButton.setText("筛选");
		}
		else if (ittype == 6) {
			rightButton.setText("");
		}

	}
	
	/**
	 * Works like selectType but uses the contact view/button pair, and also swaps the text colour
	 * between yd_near_btn (deselected) and yd_text2 (selected).
	 */
	public void selectContactType(View layout, Button button, int ittype) {
		if (currentContactView != null) {
			currentContactView.setVisibility(View.GONE);
		}
		if (currentContactButton != null) {
			currentContactButton.setSelected(false);
			currentContactButton.setTextColor(getResources().getColor(R.color.yd_near_btn));
		}
		currentContactView = layout;
		currentContactView.setVisibility(View.VISIBLE);
		currentContactButton = button;
		currentContactButton.setSelected(true);
		currentContactButton.setTextColor(getResources().getColor(R.color.yd_text2));
		selectedType = ittype;
		// ittype 1 sets the label to "添加" and 6 clears it. Other values keep the current label.
		if (ittype == 1) {
			rightButton.setText("添加");
		} else if (ittype == 6) {
			rightButton.setText("");
		}

	}

	/**
	 * Uses the same view/button pair and colours as selectContactType. Only the label mapping
	 * differs: 2 gives "创建", 3 gives "筛选" and 4 gives "我的".
	 */
	public void selectFindType(View layout, Button button, int ittype) {
			if (currentContactView != null) {
				currentContactView.setVisibility(View.GONE);
			}
			if (currentContactButton != null) {
				currentContactButton.setSelected(false);
				currentContactButton.setTextColor(getResources().getColor(R.color.yd_near_btn));
			}
			currentContactView = layout;
			currentContactView.setVisibility(View.VISIBLE);
			currentContactButton = button;
			currentContactButton.setSelected(true);
			currentContactButton.setTextColor(getResources().getColor(R.color.yd_text2));
			selectedType = ittype;
			if (ittype == 2) {
				rightButton.setText("创建");
			} else if (ittype == 3) {
				rightButton.setText("筛选");
			} else if (ittype == 4) {
				rightButton.setText("我的");
			}

		}
	
	//隐藏浮动按钮
	@Override
	protected void onPause() {
	super.onPause();	
		// A resumeState of 1 leaves the overlay visible when pausing. Only 2 hides it.
		if(resumeState == 2) {
		floatView.setVisibility(View.GONE);
		}	
	}
	
	//显示浮动按钮
	@Override
protected void onResume() {
    super.onResume();
    // Reset to 0 after showing, so a later resume shows the button only if resumeState is set
    // again.
    if(resumeState == 1 || resumeState == 2) {
	floatView.setVisibility(View.VISIBLE);
	resumeState = 0;
    }
}

	/**
	 * Only makes signView visible. Nothing in this class hides it again.
	 */
	public void ShowSign() {
		signView.setVisibility(View.VISIBLE);
	}

	/**
	 * Which empty hint appears depends on msgState. Values other than 1 to 4 change nothing. The
	 * message list is used for 1, the friend list for 2 and 3, and the group list for 4.
	 */
	public void showEmpty() {
		if (msgState == 1) {
			msgListView.setVisibility(View.GONE);
			msgEmptyText.setVisibility(View.VISIBLE);
		}
		else if (msgState == 2)
		{
			friendListView.setVisibility(View.GONE);
			friendEmptyText.setVisibility(View.VISIBLE);
			friendEmptyText.setText("您暂时还没有好友");
		}
		else if (msgState == 3)
		{
			friendListView.setVisibility(View.GONE);
			friendEmptyText.setVisibility(View.VISIBLE);
			friendEmptyText.setText("您暂时还没有群组");
		}
		else if (msgState == 4)
		{
			groupListView.setVisibility(View.GONE);
			groupEmptyText.setVisibility(View.VISIBLE);
		}
			
	}
	
	/**
	 * Restores all three lists whatever msgState is.
	 */
	public void disshowEmpty() {
		msgListView.setVisibility(View.VISIBLE);
		friendListView.setVisibility(View.VISIBLE);
		groupListView.setVisibility(View.VISIBLE);
		
		msgEmptyText.setVisibility(View.GONE);
		friendEmptyText.setVisibility(View.GONE);
		groupEmptyText.setVisibility(View.GONE);
	}

	/**
	 * The conversation field is always overwritten, null included. The settings layout is shown
	 * only for a non-null conversation; null leaves its visibility as it was.
	 */
	public void setDel(EMConversation cpl) {
		conversation = cpl;
		if(cpl == null)
		{
			return;
		}
        chatSettingLayout.setVisibility(View.VISIBLE);
	}
	
	Button findCreateButton, findFilterButton, findCloseButton,findMineButton;


}
