/*
 * Wraps a call to the static AuthActivity.g for the stored activity in a Runnable, so it can be
 * run later or on another thread.
 */
package unnamed;

import com.alipay.sdk.auth.AuthActivity;

/**
 * 调用 AuthActivity.g 的任务
 *
 */

public final class AuthActivityTask implements Runnable {
	final AuthActivity activity;

	public AuthActivityTask(AuthActivity authActivity) {
		activity = authActivity;
	}

	@Override
	public final void run() {
		AuthActivity.g(activity);
	}
}
