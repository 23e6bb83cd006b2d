/*
 * Edits or deletes a group notice. ensureUi reads the group id and the current text from the
 * "group_id" and "notice" intent extras, fills the input with the text, and puts a delete listener
 * on the right-hand navbar action. bindListener gives the confirm button a submit listener. Both
 * listeners receive this activity, so they reach noticeEditText, groupId and the two public
 * callbacks through it.
 */
package com.zallenor.app.chat;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.widget.FLActivity;

import unnamed.NoticeAddCallBack;
import unnamed.NoticeDelCallBack;
import unnamed.NoticeSubmitClickListener;
import unnamed.NoticeDelClickListener;

public class ChatGroupNoticeActivity extends FLActivity{
	
	Button confirmButton;
	public EditText noticeEditText;
	public String groupId;
	
	public CallBack updateNoticeCallBack = new NoticeAddCallBack(this);
	public CallBack deleteNoticeCallBack = new NoticeDelCallBack(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {  
		super.onCreate(savedInstanceState);  
		
		navSetContentView(R.layout.chat_group_notice);
		
		linkUiVar();
		
		bindListener();
		
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		confirmButton = (Button) findViewById(R.id.sure_btn);
		// The notice input reuses the nick_txt id, so the chat_group_notice layout must define a
		// view with that id.
		noticeEditText = (EditText) findViewById(R.id.nick_txt);
	}

	@Override
	public void bindListener() {
		confirmButton.setOnClickListener(new NoticeSubmitClickListener(this));
	}

	@Override
	public void ensureUi() {
		
		this.setNavbarTitleText("群公告");
		
		groupId = this.getIntent().getStringExtra("group_id");
		String notice = this.getIntent().getStringExtra("notice");
		// If the "notice" extra is missing, notice is null and TextView.setText shows an empty
		// field.
		noticeEditText.setText(notice);
		
		this.hideRight(false);
		this.getRight().setText("删除");
		this.getRight().setOnClickListener(new NoticeDelClickListener(this));
	}
	
	@Override  
    protected void onResume() {  
        super.onResume(); 
       
    }
}
