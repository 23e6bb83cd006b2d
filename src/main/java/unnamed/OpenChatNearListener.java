/*
 * Opens the nearby-chat screen from the home tab on click, using the tab's context for the intent
 * and starting it through the activity without extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.tab.TabHomeActivity;

/**
 * 跳转到附近聊天
 * 
 */
public final class OpenChatNearListener implements View.OnClickListener {

	final TabHomeActivity activity;

	public OpenChatNearListener(final TabHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		final Intent intent = new Intent(activity.mContext,
				ChatNearActivity.class);
		activity.startActivity(intent);
	}
}
