/*
 * Shows the members of one group: onCreate inflates the layout, looks up the views, wires the
 * search button and then asks Api for the group's info, using the id from the "groupid" extra. The
 * server reply goes to GroupMemberLoadCallBack, which is built with this activity. The static
 * getters and the public fields let helper classes reach this screen's state. showEmpty and
 * disshowEmpty switch between the empty view and the content view.
 */
package com.zallenor.app.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.list.GroupMemberList;
import com.zallenor.app.type.GroupType;
import com.zallenor.app.widget.FLActivity;

import unnamed.GroupMemberInfoClick;
import unnamed.GroupMemberLoadCallBack;

public class GroupMemerActivity extends FLActivity
{

    private EditText searchInput;
    
    private Button searchButton;

	/**
	 * Public and not assigned in this class, so code outside it fills and reads it.
	 */
	public GroupMemberList memberList;

	public GroupType groupType;

	private PullToRefreshListView listView;

	private LinearLayout emptyLayout;

	private LinearLayout contentLayout;

	private LinearLayout bottomLayout;

    /**
     * Static accessors give code outside the class read access to private views.
     */
    public static EditText getSearchInput(GroupMemerActivity activity) {
        return activity.searchInput;
    }

    public static PullToRefreshListView getListView(GroupMemerActivity activity) {
        return activity.listView;
    }

    public static LinearLayout getContentLayout(GroupMemerActivity activity) {
        return activity.contentLayout;
    }

    public static LinearLayout getBottomLayout(GroupMemerActivity activity) {
        return activity.bottomLayout;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        navSetContentView(R.layout.activity_groupmember);
        
        // Views must be looked up before bindListener, which calls setOnClickListener on
        // searchButton and would throw a NullPointerException if it ran first.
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
    	searchButton.setOnClickListener(new GroupMemberInfoClick(this));
    }

    @Override
    public void ensureUi()
    {
        this.setNavbarTitleText("群组成员");
        // If the extra is missing, groupid is null and is passed to groupInfo as it is.
        String groupid = getIntent().getStringExtra("groupid");
        // The reply goes to apiCallback; no list is built here.
        new Api(apiCallback,mApp).groupInfo(groupid);
    }
    
	/**
	 * Field initializers run when the object is constructed, before onCreate, so this is non-null
	 * when ensureUi uses it, even though it is declared further down.
	 */
	CallBack apiCallback = new GroupMemberLoadCallBack(this);

    @Override
    protected void onResume()
    {
        super.onResume();
    }
    
    /**
     * The two methods always set opposite visibilities, so exactly one of the empty layout and the
     * content layout shows at a time.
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
