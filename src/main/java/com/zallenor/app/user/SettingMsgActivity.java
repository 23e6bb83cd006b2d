/*
 * Message-notification settings with sound and vibrate toggle buttons. ensureUi fetches the chat
 * SDK model and the EMChatManager options, then sets each button's selected state from the stored
 * sound and vibrate settings. The toggle listeners are built with this activity and can reach the
 * options through getChatOptions2 and the public buttons.
 */
package com.zallenor.app.user;

import android.os.Bundle;
import android.widget.Button;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatOptions;
import com.zallenor.app.R;
import com.zallenor.app.chat.DemoHXSDKModel;
import com.zallenor.app.chat.applib.controller.HXSDKHelper;
import com.zallenor.app.widget.FLActivity;

import unnamed.SoundToggleListener;
import unnamed.VibrateToggleListener;

public class SettingMsgActivity extends FLActivity {
	public Button soundButton, vibrateButton;

	DemoHXSDKModel model;
	/**
	 * Null until ensureUi runs. It is read through the static getChatOptions2.
	 */
	private EMChatOptions chatOptions;

	public static EMChatOptions getChatOptions2(SettingMsgActivity act) {
		return act.chatOptions;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_setting_msg);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		soundButton = (Button) this.findViewById(R.id.set_msg_sound);
		vibrateButton = (Button) this.findViewById(R.id.set_msg_vibrate);
	}

	@Override
	public void bindListener() {
		soundButton.setOnClickListener(new SoundToggleListener(this));
		vibrateButton.setOnClickListener(new VibrateToggleListener(this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("消息设置");

		// The cast throws ClassCastException if the helper's model is not a DemoHXSDKModel.
		model = (DemoHXSDKModel) HXSDKHelper.getInstance().getModel();
		// Must be assigned before any toggle runs; onCreate calls bindListener first, but clicks
		// cannot arrive until onCreate returns.
		chatOptions = EMChatManager.getInstance().getChatOptions();

		// Selected means on, for sound and vibrate alike.
		if (model.getSettingMsgSound()) {
			soundButton.setSelected(true);
		} else {
			soundButton.setSelected(false);
		}
		if (model.getSettingMsgVibrate()) {
			vibrateButton.setSelected(true);
		} else {
			vibrateButton.setSelected(false);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

}
