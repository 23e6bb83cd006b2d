/*
 * Screen for finding groups to add: it inflates its layout, links the search box, button and
 * pull-to-refresh list, attaches GroupSearchClickListener2 to the button, and builds a
 * ChatNearGroupList on the list. The list is first built with an empty string as its third
 * argument. listView, nearGroupList and searchInput are public so the click listener can reach
 * them.
 */
package com.zallenor.app.chat;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.R;
import com.zallenor.app.list.ChatNearGroupList;
import com.zallenor.app.widget.FLActivity;

import unnamed.GroupSearchClickListener2;

public class GroupSearchActivity extends FLActivity
{

    public PullToRefreshListView listView;
    
    public ChatNearGroupList nearGroupList;

    Button searchButton;

    public EditText searchInput;
    
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        navSetContentView(R.layout.activity_groupsearch);
        
        linkUiVar();
        
        bindListener();
        
        ensureUi();
    }

    @Override
    public void linkUiVar()
    {
        searchInput = (EditText) findViewById(R.id.post_grid_search_input);
        
        searchButton = (Button) findViewById(R.id.post_grid_search_button);
        
        // This lookup uses a raw numeric resource id, not an R constant.
        listView = (PullToRefreshListView) findViewById(2131165308);
        
    }

    @Override
    public void bindListener()
    {
        searchButton.setOnClickListener(new GroupSearchClickListener2(this));
    }

    @Override
    public void ensureUi()
    {
        this.setNavbarTitleText("添加群组");
    	// listView must already be found by linkUiVar, since onCreate calls linkUiVar before
    	// ensureUi.
    	nearGroupList = new ChatNearGroupList(listView, mActivity,"");
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    
}
