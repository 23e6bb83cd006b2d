/*
 * Shows the user's groups in a pull-to-refresh list with a search box and buttons to create or
 * browse groups. onCreate wires the views and listeners, and ensureUi turns the right navbar
 * button into a menu toggle. onResume builds a new MyGroupList each time, so the list reloads
 * whenever the screen comes back to the foreground. showEmpty and disshowEmpty swap between the
 * empty placeholder and the content. Static getters expose the private search field and layouts to
 * the outside listener classes.
 */
package com.zallenor.app.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.R;
import com.zallenor.app.list.MyGroupList;
import com.zallenor.app.widget.FLActivity;

import unnamed.GroupSearchClickListener;
import unnamed.GroupAddClickListener;
import unnamed.GroupManageClickListener;
import unnamed.GroupMenuToggleListener;

public class MyGroupsActivity extends FLActivity {
	MyGroupList groupList;
	private EditText searchEdit;
	private Button searchButton;
	
	private PullToRefreshListView listView;
	private LinearLayout emptyLayout;
	private LinearLayout contentLayout;
	private LinearLayout footerLayout;
	/**
	 * Public so code outside the class can reach the search header; it is not used inside this
	 * class.
	 */
	public LinearLayout headerLayout;
	Button createGroupButton,searchGroupButton;
	
	/**
	 * Starts at 0 and is public; nothing in this class changes it.
	 */
	public int pageIndex=0;

	public static EditText getSearchEdit(MyGroupsActivity act){return act.searchEdit;}
	public static LinearLayout getContentLayout(MyGroupsActivity act){return act.contentLayout;}
	public static LinearLayout getFooterLayout(MyGroupsActivity act){return act.footerLayout;}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_mygroups);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		searchEdit=(EditText) this.findViewById(R.id.mygs_search_key);
		searchButton=(Button) this.findViewById(R.id.mygs_search_but);
		listView = (PullToRefreshListView) findViewById(R.id.mygs_list);
		emptyLayout=(LinearLayout) findViewById(R.id.mygs_show_empty);
		contentLayout=(LinearLayout) findViewById(R.id.mygs_show_content);
		footerLayout=(LinearLayout) findViewById(R.id.mygs_show_footer);
		
		headerLayout=(LinearLayout) findViewById(R.id.mygs_show_searchcontent);
		createGroupButton=(Button) findViewById(R.id.mygs_creategroup);
		searchGroupButton=(Button) findViewById(R.id.mygs_searchgroup);
		
	}

	@Override
	public void bindListener() {
		//搜索点击
		searchButton.setOnClickListener(new GroupSearchClickListener(this));
		
		//点击创建群组
		createGroupButton.setOnClickListener(new GroupAddClickListener(this));
		
		//点击查看群组列表
		searchGroupButton.setOnClickListener(new GroupManageClickListener(this));
	}

	@Override
	public void ensureUi() {
		this.setNavbarTitleText("我的群组");
		// Unhides the right navbar button before setting its text and listener, so the "添加群组"
		// action is visible.
		hideRight(false);
		getRight().setText("添加群组");
		getRight().setOnClickListener(new GroupMenuToggleListener(this));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only asks the JVM for a collection; it does not force one.
		System.gc();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Replaces any earlier MyGroupList on every resume. The first build happens in the
		// onResume that follows onCreate, not in ensureUi.
		groupList = new MyGroupList(listView, mActivity);
	}
	/**
	 * After either call exactly one of emptyLayout and contentLayout is visible; the other is GONE
	 * and takes no space.
	 */
	public void showEmpty() {
		emptyLayout.setVisibility(View.VISIBLE);
		contentLayout.setVisibility(View.GONE);
	}

	public void disshowEmpty() {
		emptyLayout.setVisibility(View.GONE);
		contentLayout.setVisibility(View.VISIBLE);
	}

}
