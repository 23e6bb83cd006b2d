/*
 * Shows the system message list: after a fixed title is set, all loading and display are handed to
 * SystemMsgList together with the pull-to-refresh view.
 */
package com.zallenor.app.user;

import android.os.Bundle;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.R;
import com.zallenor.app.list.SystemMsgList;
import com.zallenor.app.widget.FLActivity;

public class MsgLIstActivity extends FLActivity{
	private PullToRefreshListView listView;	
	SystemMsgList msgList;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		this.TAG = this.TAG;
        
        this.navSetContentView(R.layout.activity_msg_list);
        this.linkUiVar();
        this.bindListener();
        this.ensureUi();
    }
	
	@Override
	public void linkUiVar() {
		listView = (PullToRefreshListView) this.findViewById(R.id.activity_friend_list);
	}

	@Override
	public void bindListener() {		
	}

	@Override
	public void ensureUi() {
		this.setNavbarTitleText("系统消息");	
		// Must come after linkUiVar, since listView is null before the lookup there.
		msgList=new SystemMsgList(listView, mActivity);
	}
	
}
