/*
 * Lists the users who follow the current user. onCreate inflates the layout, looks up the search
 * box, the list and three layouts, attaches GuanzhuSearchClickListener to the search button, and
 * builds a GaunzhuWoList on the pull-to-refresh list. The static getters expose the private views
 * to code outside the class. showEmpty and disshowEmpty toggle between the empty view and the
 * content view. ensureUi also copies the stored latitude, longitude and city id preferences into
 * fields.
 */
package com.zallenor.app.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.R;
import com.zallenor.app.list.GaunzhuWoList;
import com.zallenor.app.widget.FLActivity;

import unnamed.GuanzhuSearchClickListener;

public class GuanzhuWoActivity extends FLActivity
{

    private EditText searchInput;
    
    private Button searchButton;

	/**
	 * Public so that code outside the class can reach the list after ensureUi creates it.
	 */
	public GaunzhuWoList followList;

	private PullToRefreshListView listView;

	private LinearLayout emptyLayout;

	private LinearLayout contentLayout;

	private LinearLayout bottomLayout;

    public static EditText getSearchInput(GuanzhuWoActivity activity) {
        return activity.searchInput;
    }

    public static PullToRefreshListView getListView(GuanzhuWoActivity activity) {
        return activity.listView;
    }

    public static LinearLayout getContentLayout(GuanzhuWoActivity activity) {
        return activity.contentLayout;
    }

    public static LinearLayout getBottomLayout(GuanzhuWoActivity activity) {
        return activity.bottomLayout;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        navSetContentView(R.layout.activity_guanzhu_wo);
        
        // linkUiVar must run before bindListener, since searchButton is null until it is looked
        // up.
        linkUiVar();
        
        bindListener();
        
        ensureUi();
    }

    @Override
    public void linkUiVar()
    {
        searchInput = (EditText) findViewById(R.id.post_grid_search_input);
        
        searchButton = (Button) findViewById(R.id.post_grid_search_button);
        
        listView = (PullToRefreshListView) findViewById(R.id.grid_postlist_list);
        
        emptyLayout = (LinearLayout) findViewById(R.id.grid_postlist_empty);
        
        contentLayout = (LinearLayout) findViewById(R.id.grid_postlist_content);
        
        bottomLayout = (LinearLayout) findViewById(R.id.grid_postlist_bottom);
    }

    @Override
    public void bindListener()
    {
    	searchButton.setOnClickListener(new GuanzhuSearchClickListener(this));
    }

	/**
	 * Package-private fields filled from preferences in ensureUi. Each one is null or whatever
	 * getPreference returns when the key is missing.
	 */
	String latitude;

	String longitude;

	String cityId;

    @Override
    public void ensureUi()
    {
        this.setNavbarTitleText("关注我");
        latitude = mApp.getPreference("local.zallenor.lat");
        longitude = mApp.getPreference("local.zallenor.lng");
        cityId = mApp.getPreference("local.zallenor.cityid");
    	// The list is built from the view found in linkUiVar, which onCreate runs first.
    	followList = new GaunzhuWoList(listView, GuanzhuWoActivity.this);
    }
    
    @Override
    protected void onDestroy()
    {
    	super.onDestroy();
    	// System.gc only requests a collection; the VM may ignore it.
    	System.gc();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }
    
	/**
	 * Always sets opposite visibilities, so exactly one of the two layouts is shown.
	 */
	public void showEmpty(){
    	emptyLayout.setVisibility(View.VISIBLE);
    	contentLayout.setVisibility(View.GONE);
    }
    
    public void disshowEmpty(){
    	emptyLayout.setVisibility(View.GONE);
    	contentLayout.setVisibility(View.VISIBLE);
    }
}
