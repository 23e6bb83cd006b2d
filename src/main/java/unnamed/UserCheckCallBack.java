/*
 * Callback for the user check that acts only on failure. When the message equals the exact
 * login-required text, it broadcasts com.zallenor.ERROR_FINIFH with type 0. Any other failure gets
 * only the base handling, and TextUtils.equals also copes with a null message.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.mslibs.api.CallBack;
import com.zallenor.app.MainActivity;

/**
 * A token the server no longer accepts ends the session.
 */
public final class UserCheckCallBack extends CallBack {
	final MainActivity activity;

	public UserCheckCallBack(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFailure(String message) {
		super.onFailure(message);
		if (TextUtils.equals("请先登录", message)) {
			Intent intent = new Intent("com.zallenor.ERROR_FINIFH");
			intent.putExtra("type", 0);
			activity.sendBroadcast(intent);
		}
	}
}
