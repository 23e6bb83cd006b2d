/*
 * Shows a chat user's name, avatar and nick, and lets the user change the avatar and nick through
 * dialogs when editing is enabled. ensureUi resolves the username, attaches the edit listeners
 * only in edit mode, and asks the chat helper's profile manager for the user's info through a
 * callback that holds this activity. updateNickName shows a progress dialog and saves on a new
 * thread. Picked avatar pictures come back through onActivityResult under request code 1.
 */
package com.zallenor.app.chat;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.zallenor.app.R;
import com.zallenor.app.chat.applib.controller.HXSDKHelper;
import com.zallenor.app.widget.FLActivity;

import unnamed.UserProfileAvatarDialogListener;
import unnamed.UserProfileNicknameDialogListener;
import unnamed.UserProfileNicknameUpdateRunnable;
import unnamed.UserProfileUserInfoCallBack;

/**
 * A chat user's profile (extra "username", the current user when absent): avatar and nick. With
 * extra "setting" true it is the user's own and both can be changed.
 */
public class UserProfileActivity extends FLActivity implements View.OnClickListener {

	private ImageView avatarView;
	private ImageView avatarUpdateView;
	private TextView nickNameView;
	private TextView usernameView;
	private View nickNameLayout;
	private ProgressDialog progressDialog;

	String username;
	boolean enableUpdate;

	public static TextView getNickNameView(UserProfileActivity activity) {
		return activity.nickNameView;
	}

	public static ImageView getAvatarView(UserProfileActivity activity) {
		return activity.avatarView;
	}

	public static ProgressDialog getProgressDialog(UserProfileActivity activity) {
		return activity.progressDialog;
	}

	/**
	 * Saves the new nick off the UI thread; the runnable reports back.
	 */
	public static void updateNickName(UserProfileActivity activity, String nickName) {
		// The dialog is stored before the thread starts, so it already exists when the runnable
		// reports back. A second call replaces the reference to the first dialog.
		activity.progressDialog = ProgressDialog.show(activity, "更新昵称", "正在更新...");
		new Thread(new UserProfileNicknameUpdateRunnable(activity, nickName)).start();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_user_profile);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		avatarView = (ImageView) findViewById(R.id.user_head_avatar);
		avatarUpdateView = (ImageView) findViewById(R.id.user_head_headphoto_update);
		nickNameView = (TextView) findViewById(R.id.user_nickname);
		usernameView = (TextView) findViewById(R.id.user_username);
		nickNameLayout = findViewById(R.id.rl_nickname);
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("个人资料");
		username = getIntent().getStringExtra("username");
		// With no username extra, the profile is that of whoever is signed in to the chat service.
		if (username == null) {
			username = EMChatManager.getInstance().getCurrentUser();
		}
		// Editing is off unless the caller passes true. The extra alone decides this, not whether
		// username is the current user.
		enableUpdate = getIntent().getBooleanExtra("setting", false);
		usernameView.setText(username);
		if (enableUpdate) {
			avatarUpdateView.setVisibility(View.VISIBLE);
			// Listeners are attached only in edit mode, so without it taps on the avatar and the
			// nick row never reach onClick.
			avatarView.setOnClickListener(this);
			nickNameLayout.setOnClickListener(this);
		} else {
			avatarUpdateView.setVisibility(View.GONE);
		}
		((DemoHXSDKHelper) HXSDKHelper.getInstance()).getUserProfileManager().getUserInfo(username,
				new UserProfileUserInfoCallBack(this));
	}

	@Override
	public void onClick(View v) {
		// Only the avatar and the nick row carry this listener, so no other view arrives here.
		if (v == avatarView) {
			new AlertDialog.Builder(this).setTitle("上传头像").setItems(new String[] { "拍照", "从相册中选择" },
					new UserProfileAvatarDialogListener(this)).show();
		} else if (v == nickNameLayout) {
			// The edit box starts with the nick as currently shown. The positive listener is given
			// the box itself.
			EditText editText = new EditText(this);
			editText.setText(nickNameView.getText());
			// The cancel button has a null listener, so it only closes the dialog.
			new AlertDialog.Builder(this).setTitle("修改昵称").setView(editText)
					.setPositiveButton("确定", new UserProfileNicknameDialogListener(this, editText))
					.setNegativeButton("取消", null).show();
		}
	}

	/** A picture picked for the avatar (request 1) is shown. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request 1, with an OK result and a data uri, updates the avatar, and only on
		// screen. Every other result goes to the base class.
		if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
			avatarView.setImageURI(data.getData());
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
}
