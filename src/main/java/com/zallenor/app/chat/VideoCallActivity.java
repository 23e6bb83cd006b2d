/*
 * Reuses the voice-call screen and overrides only setCalling, so onCreate and onDestroy switch the
 * helper's isVideoCalling flag instead of isVoiceCalling.
 */
package com.zallenor.app.chat;

import com.zallenor.app.chat.applib.controller.HXSDKHelper;

/**
 * A video call with extra "username" (extra "isComingCall" when it rings here): the voice call's
 * screen, during which the chat helper counts a video call as on.
 */
public class VideoCallActivity extends VoiceCallActivity {

	@Override
	protected void setCalling(boolean calling) {
		((DemoHXSDKHelper) HXSDKHelper.getInstance()).isVideoCalling = calling;
	}
}
