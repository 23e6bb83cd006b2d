/*
 * Handler that, on message 1, sends the version request with argument 1 through Api, with
 * networkCallBack as its answer target. Other messages are ignored. It uses Handler's no-argument
 * constructor, so it must be created on a thread with a looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.zallenor.app.LoadingActivity;
import com.zallenor.app.api.Api;

/**
 * Message 1 asks the server for the latest version; the answer reaches networkCallBack.
 */
public final class VersionCheckHandler extends Handler {
	final LoadingActivity activity;

	public VersionCheckHandler(LoadingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			// 检查版本
			new Api(activity.networkCallBack, activity.mApp).version(1);
			break;
		default:
			break;
		}
	}
}
