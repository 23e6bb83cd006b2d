/*
 * Shows either followed users or followers, picked by the "type" intent extra, in a
 * pull-to-refresh list owned by MyAttenList. The search button's listener receives this activity,
 * and the static getters expose the search field and layouts to other classes. showEmpty and
 * disshowEmpty switch between the empty layout and the list layout.
 */
package com.zallenor.app.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.R;
import com.zallenor.app.list.MyAttenList;
import com.zallenor.app.widget.FLActivity;

import unnamed.AttenSearchClickListener;

public class MyAttenActivity extends FLActivity{
	private PullToRefreshListView listView;	
	private EditText searchEdit;
	private Button searchButton;
	private LinearLayout emptyLayout;
	private LinearLayout listLayout;
	private LinearLayout bottomLayout;
	MyAttenList attenList;
	String latitude;
    String longitude;
    String cityId;
    /**
     * Each static accessor returns the given instance's private view, which is null until
     * linkUiVar runs.
     */
    public static EditText getSearchEdit(MyAttenActivity instance) {
		return instance.searchEdit;
	}
    public static LinearLayout getListLayout(MyAttenActivity instance) {
		return instance.listLayout;
	}
    public static LinearLayout getBottomLayout(MyAttenActivity instance) {
		return instance.bottomLayout;
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        this.navSetContentView(R.layout.activity_atten_list);
        this.linkUiVar();
        this.bindListener();
        this.ensureUi();
    }
	
	@Override
	public void linkUiVar() {
		searchEdit = (EditText) this.findViewById(R.id.activity_nosearch_edit);
		searchButton=(Button)this.findViewById(R.id.activity_nosearch_search_button);		
		listView = (PullToRefreshListView) this.findViewById(R.id.activity_nosearch_search_list);
		emptyLayout=(LinearLayout)this.findViewById(R.id.activity_nosearch_search_empty);
		listLayout=(LinearLayout)this.findViewById(R.id.activity_nosearch_search_partner);
		bottomLayout=(LinearLayout)this.findViewById(R.id.activity_nosearch_bottom);
	}

	@Override
	public void bindListener() {
		searchButton.setOnClickListener(new AttenSearchClickListener(this));
	}

	@Override
	public void ensureUi() {		
		// 0, also the default, titles the screen as follows and 1 as followers; any other value
		// leaves the title unset but is still passed to MyAttenList.
		int type=this.getIntent().getIntExtra("type", 0);
		if(type==0)
		{
			this.setNavbarTitleText("我的关注");
		}else if(type==1)
		{
			this.setNavbarTitleText("我的粉丝");
		}	
		latitude= mApp.getPreference("local.zallenor.lat");
		longitude= mApp.getPreference("local.zallenor.lng");
		cityId= mApp.getPreference("local.zallenor.cityid");		
		attenList=new MyAttenList(listView, mActivity,type);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.gc();	
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	/**
	 * The two layouts are always set to opposite visibility, so exactly one of them shows after
	 * either call.
	 */
	public void showEmpty() {
		emptyLayout.setVisibility(View.VISIBLE);
		listLayout.setVisibility(View.GONE);
	}
	public void disshowEmpty() {
		emptyLayout.setVisibility(View.GONE);
		listLayout.setVisibility(View.VISIBLE);
	}
	
	
}
