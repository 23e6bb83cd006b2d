/*
 * Callback with no overrides, so success and failure get only the base CallBack behavior. The
 * MainActivity it holds is not read here.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.MainActivity;

/**
 * Answer to binding the push channel to the user; nothing is shown either way.
 */
public final class PushInfoCallBack extends CallBack {
	final MainActivity activity;

	public PushInfoCallBack(MainActivity activity) {
		this.activity = activity;
	}
}
