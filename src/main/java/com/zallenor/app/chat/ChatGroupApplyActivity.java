/*
 * Screen for asking to join a group. ensureUi reads the group id from the intent and starts a
 * worker thread that loads the group, and the apply button's listener later decides by that
 * group's type. The static getGroup and setGroup are how these outside classes read and write the
 * private group field.
 */
package com.zallenor.app.chat;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.easemob.chat.EMGroup;
import com.zallenor.app.R;
import com.zallenor.app.widget.FLActivity;

import unnamed.GroupApplyClickListener;
import unnamed.GroupLoadTask;

/**
 * Joining a group (extra "group_id"): an open group is joined at once, a members-only one gets a
 * request with the message typed here.
 */
public class ChatGroupApplyActivity extends FLActivity {

	public EditText messageEdit;
	public Button applyButton;

	public String groupId;
	public String applyMessage;
	/** Loaded from the chat server on a worker thread, for its type. */
	private EMGroup group;

	/**
	 * Returns null until the loading thread has stored the group, so a tap on apply before then
	 * finds no group.
	 */
	public static EMGroup getGroup(ChatGroupApplyActivity activity) {
		return activity.group;
	}

	public static void setGroup(ChatGroupApplyActivity activity, EMGroup group) {
		activity.group = group;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.chat_group_apply);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		messageEdit = (EditText) findViewById(R.id.apply_message_edit);
		applyButton = (Button) findViewById(R.id.apply_btn);
	}

	@Override
	public void bindListener() {
		applyButton.setOnClickListener(new GroupApplyClickListener(this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("申请加入");
		groupId = getIntent().getStringExtra("group_id");
		// The load runs off the main thread because it goes to the chat server. Its result comes
		// back only through setGroup.
		new Thread(new GroupLoadTask(this)).start();
	}
}
