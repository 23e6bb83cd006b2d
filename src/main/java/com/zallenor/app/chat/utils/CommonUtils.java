/*
 * Small static helpers for the chat screens: a storage check and the one-line digest that the
 * notifier uses for a message.
 */
package com.zallenor.app.chat.utils;

import android.content.Context;
import android.os.Environment;

import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.zallenor.app.R;
import com.zallenor.app.chat.DemoHXSDKHelper;
import com.zallenor.app.chat.applib.controller.HXSDKHelper;

public class CommonUtils {

	/**
	 * Whether external storage is mounted (voice and media files go there).
	 */
	public static boolean isExitsSdcard() {
		// Compared against MEDIA_MOUNTED only, so a read-only mount counts as absent.
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	/**
	 * The short text that stands for a message: its text, or [图片], [语音]... by type.
	 */
	public static String getMessageDigest(EMMessage message, Context context) {
		String digest = "";
		switch (message.getType()) {
		case LOCATION:
			digest = context.getString(R.string.location_prefix);
			break;
		case IMAGE:
			digest = context.getString(R.string.picture);
			break;
		case VOICE:
			digest = context.getString(R.string.voice);
			break;
		case VIDEO:
			digest = context.getString(R.string.video);
			break;
		case TXT:
			// The cast assumes the helper instance is a DemoHXSDKHelper; robot menu messages get
			// their digest from it instead of the raw text.
			if (((DemoHXSDKHelper) HXSDKHelper.getInstance()).isRobotMenuMessage(message)) {
				digest = ((DemoHXSDKHelper) HXSDKHelper.getInstance()).getRobotMenuMessageDigest(message);
			} else {
				digest = ((TextMessageBody) message.getBody()).getMessage();
			}
			break;
		case FILE:
			digest = context.getString(R.string.file);
			break;
		// Any other message type gives an empty string.
		default:
			return "";
		}
		return digest;
	}
}
