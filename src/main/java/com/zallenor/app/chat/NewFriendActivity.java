package com.zallenor.app.chat;

import android.os.Bundle;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.R;
import com.zallenor.app.list.ChatNewFriendList;
import com.zallenor.app.widget.FLActivity;

/**
 * Shows incoming friend requests and notices. It sets the navbar title and hands the
 * pull-to-refresh list to ChatNewFriendList, built with mActivity, which fills the list. The
 * activity has no listeners of its own.
 */
public class NewFriendActivity extends FLActivity
{
	
    PullToRefreshListView listView;
    
    ChatNewFriendList newFriendList; 

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        navSetContentView(R.layout.activity_newfriend);
        
        linkUiVar();
        
        bindListener();
        
        ensureUi();
    }

    @Override
    public void linkUiVar()
    {

    	listView = (PullToRefreshListView) findViewById(R.id.grid_postlist_list);
    }

    @Override
    public void bindListener()
    {
    }

    @Override
    public void ensureUi()
    {
        this.setNavbarTitleText("申请与通知");
    	// listView is set by linkUiVar, which onCreate calls before ensureUi.
    	newFriendList = new ChatNewFriendList(listView, mActivity);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }
   
}
