/*
 * Profile hub screen: after linking its views it sets the navbar title and attaches a separate
 * click listener, each built with this activity, to each of five layouts. What each tap does is
 * left to those listener classes. onCreate has to run linkUiVar before bindListener, because the
 * layouts are null until they are looked up and setOnClickListener would throw.
 */
package com.zallenor.app.chat;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zallenor.app.R;
import com.zallenor.app.widget.FLActivity;

import unnamed.MyAttenClickListener;
import unnamed.MyActivityEmptyClickListener;
import unnamed.MySaidClickListener;
import unnamed.MyFollowersClickListener;
import unnamed.MyGroupsClickListener;

public class MyActivity extends FLActivity
{

    Button actionButton;
    
    LinearLayout friendsLayout;
    
    LinearLayout messageLayout;

    LinearLayout profileLayout;
    
    RelativeLayout inviteLayout;

	LinearLayout settingsLayout;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        navSetContentView(R.layout.activity_my);
        
        linkUiVar();
        
        bindListener();
        
        ensureUi();
    }

    @Override
    public void linkUiVar()
    {
        // actionButton is looked up but no listener is set on it in this class.
        actionButton = (Button) findViewById(R.id.navigation_right_action);
        
        friendsLayout = (LinearLayout) findViewById(R.id.layout_friends);
        
        messageLayout = (LinearLayout) findViewById(R.id.layout_messages);
        
        profileLayout = (LinearLayout) findViewById(R.id.my_others_profile_layout);
        
        inviteLayout = (RelativeLayout) findViewById(R.id.my_invite);
        
        settingsLayout = (LinearLayout) findViewById(R.id.my_setting);
    }

    @Override
    public void bindListener()
    {
        profileLayout.setOnClickListener(new MyAttenClickListener(this));
        
        friendsLayout.setOnClickListener(new MyActivityEmptyClickListener(this));

        settingsLayout.setOnClickListener(new MySaidClickListener(this));
        
        messageLayout.setOnClickListener(new MyFollowersClickListener(this));
        
        inviteLayout.setOnClickListener(new MyGroupsClickListener(this));
    }

    @Override
    public void ensureUi()
    {
        this.setNavbarTitleText("我的");
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
    }
}
