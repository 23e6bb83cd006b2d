/*
 * Pushes itself onto the chat helper's activity list in onResume and pops itself in onStop, so the
 * helper sees a chat screen as present between those calls. The casts assume the helper instance
 * is a DemoHXSDKHelper.
 */
package com.zallenor.app.chat;

import android.app.Activity;
import android.view.View;

import com.zallenor.app.chat.applib.controller.HXSDKHelper;

/**
 * Base of the chat screens: while one is in the foreground, new messages are left to it (no
 * notification from the helper) and the chat notification is cleared.
 */
public class BaseActivity extends Activity {

	@Override
	protected void onResume() {
		super.onResume();
		((DemoHXSDKHelper) HXSDKHelper.getInstance()).pushActivity(this);
		HXSDKHelper.getInstance().getNotifier().reset();
	}

	@Override
	protected void onStop() {
		((DemoHXSDKHelper) HXSDKHelper.getInstance()).popActivity(this);
		super.onStop();
	}

	/**
	 * The title bar's back button (android:onClick="back").
	 */
	public void back(View view) {
		finish();
	}
}
