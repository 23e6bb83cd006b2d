/*
 * Lets the user type a new nick for the item whose id arrives as the "uuid" intent extra. onCreate
 * inflates the layout, then calls linkUiVar, bindListener and ensureUi in that order. ensureUi
 * stores the id in groupUuid and gives the right-hand navbar action a NickSaveClickListener built
 * with this activity, which can then read nickEditText and groupUuid through their public fields.
 */
package com.zallenor.app.chat;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.widget.FLActivity;

import unnamed.NickUpdateCallBack;
import unnamed.NickSaveClickListener;

public class ChatGroupNickActivity extends FLActivity{
	
	Button confirmButton;
	public EditText nickEditText;
	public String groupUuid;
	
	/**
	 * Built once per activity instance with a reference back to it, and public so classes that
	 * hold the activity can reach it.
	 */
	public CallBack updateNickCallBack = new NickUpdateCallBack(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {  
		super.onCreate(savedInstanceState);  
		
		navSetContentView(R.layout.chat_group_nick);
		
		// Must follow navSetContentView, because findViewById returns null until the layout is
		// inflated.
		linkUiVar();
		
		bindListener();
		
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		confirmButton = (Button) findViewById(R.id.sure_btn);
		nickEditText = (EditText) findViewById(R.id.nick_txt);
	}

	@Override
	public void bindListener() {
	}

	@Override
	public void ensureUi() {
		
		this.setNavbarTitleText("修改备注");
		
		groupUuid = this.getIntent().getStringExtra("uuid");
		
		this.hideRight(false);
		this.getRight().setText("修改");
		this.getRight().setOnClickListener(new NickSaveClickListener(this));
	}
	
	@Override  
    protected void onResume() {  
        super.onResume(); 
       
    }
}
