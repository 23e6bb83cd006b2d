/*
 * Step two of group creation: ensureUi takes the name and picture url from step one out of the
 * launching intent, and the create button's listener does the rest. The handler and the API
 * callback are built with this activity, so the create, register and finish steps share the public
 * fields groupName, photoPath, groupDesc and group.
 */
package com.zallenor.app.chat;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;

import com.easemob.chat.EMGroup;
import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.widget.FLActivity;

import unnamed.GroupAddCallBack;
import unnamed.GroupAddHandler;
import unnamed.GroupCreateClickListener;

/**
 * Group creation, step two: the group's introduction. The group is created on the chat server
 * (GroupCreateTask), then registered on the app's server (GroupAddHandler) with its name,
 * introduction and picture.
 */
public class ChatGroupAdd2Activity extends FLActivity {

	public EditText introEditText;
	Button createButton;

	/** The name and the picture's url from step one, and the introduction typed here. */
	public String groupName;
	public String photoPath;
	public String groupDesc;

	/** The group created on the chat server. */
	public EMGroup group;
	/** What 1 registers the created group on the app's server. */
	public Handler handler = new GroupAddHandler(this);
	/**
	 * The API callback for the registration request on the app's server. It is built with this
	 * activity so it can act on the same shared fields.
	 */
	public CallBack apiCallBack = new GroupAddCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.chat_group_add2);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		introEditText = (EditText) findViewById(R.id.group_add_intro);
		createButton = (Button) findViewById(R.id.group_add_create);
	}

	@Override
	public void bindListener() {
		createButton.setOnClickListener(new GroupCreateClickListener(this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("创建群组");
		// A missing extra leaves groupName or photoPath null, and nothing here checks for that
		// before the create button is used.
		groupName = getIntent().getStringExtra("name");
		photoPath = getIntent().getStringExtra("path");
	}
}
