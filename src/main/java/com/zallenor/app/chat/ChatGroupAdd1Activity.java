/*
 * Step one of group creation: onCreate sets the layout, finds the views, attaches the listeners
 * and sets the title, in that order, because the listeners go onto views that linkUiVar must find
 * first. The listeners and callbacks are all built with this activity, so they work through its
 * public fields, mainly photoPath and nameEditText. The picture dialog and the upload callbacks
 * report back into those fields, and the next-step listener reads them when the user moves on.
 */
package com.zallenor.app.chat;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.widget.FLActivity;

import unnamed.AvatarUploadCallBack;
import unnamed.ImageDialogClickListener;
import unnamed.NextStepClickListener;
import unnamed.PhotoUploadCallBack;

/**
 * Group creation, step one: the group's picture (taken or picked, then uploaded) and its name.
 */
public class ChatGroupAdd1Activity extends FLActivity {

	public ImageView avatarView;
	public EditText nameEditText;
	Button nextButton;

	/** The uploaded picture's url; null until an upload succeeds. */
	public String photoPath;

	/** Gets the picked picture: shows it, then uploads it. */
	public CallBack imageDialogParam = new AvatarUploadCallBack(this);
	/**
	 * Like imageDialogParam, it is built with this activity so that the upload result can reach
	 * photoPath and avatarView.
	 */
	public CallBack photoUploadCallBack = new PhotoUploadCallBack(this);

	/**
	 * The order of the three calls matters: bindListener calls setOnClickListener on the fields
	 * that linkUiVar fills, so swapping them would fail on null views.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.chat_group_add1);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		avatarView = (ImageView) findViewById(R.id.group_add_avatar);
		nameEditText = (EditText) findViewById(R.id.group_add_name);
		nextButton = (Button) findViewById(R.id.group_add_next);
	}

	@Override
	public void bindListener() {
		avatarView.setOnClickListener(new ImageDialogClickListener(this));
		nextButton.setOnClickListener(new NextStepClickListener(this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("创建群组");
	}
}
