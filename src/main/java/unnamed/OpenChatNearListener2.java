/*
 * Starts the nearby-chat screen from the second home tab when clicked, using the tab's context for
 * the intent and attaching no extra data.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.tab.TabHomeActivity2;

/**
 * 跳转到附近聊天
 * 
 */
public final class OpenChatNearListener2 implements View.OnClickListener {

	final TabHomeActivity2 activity;

	public OpenChatNearListener2(final TabHomeActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		final Intent intent = new Intent(activity.mContext,
				ChatNearActivity.class);
		activity.startActivity(intent);
	}
}
