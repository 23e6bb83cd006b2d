/*
 * Runs a JavaScript string by loading it as a javascript: URL on the object from AuthActivity.h,
 * ignoring any exception.
 */
package unnamed;

import com.alipay.sdk.auth.AuthActivity;

/**
 * webview执行脚本类
 *
 */
public final class WebViewScriptRunner implements Runnable {
	final AuthActivity activity;
	final String script;

	public WebViewScriptRunner(AuthActivity authActivity, String str) {
		activity = authActivity;
		script = str;
	}

	@Override
    public final void run() {
		try {
			AuthActivity.h(activity).loadUrl("javascript:" + script);
		} catch (Exception e) {
		}
	}
}
