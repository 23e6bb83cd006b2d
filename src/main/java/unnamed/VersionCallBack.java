/*
 * Callback for the version check. The parsed Version is kept on the activity for the update button
 * to use, and the update prompt shows only when its version string is newer than the installed
 * version name. Every other outcome calls login.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.LoadingActivity;
import com.zallenor.app.type.Version;

/**
 * A newer server version shows the update prompt; otherwise, and when the check fails, the app
 * goes on.
 */
public final class VersionCallBack extends CallBack {
	final LoadingActivity activity;

	public VersionCallBack(LoadingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String result) {
		Gson gson = new Gson();
		try {
			activity.version = gson.fromJson(result, Version.class);
			if (activity.version != null && activity.version.version != null
					&& isNewer(activity.version.version, LoadingActivity.getVersionName(activity))) {
				LoadingActivity.getStartLayout(activity).setVisibility(View.VISIBLE);
				return;
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// Reached for an equal or older version, a null parse, a missing version string or a JSON
		// error, so a bad answer never stops the start.
		activity.login();
	}

	/**
	 * Compares dotted versions number by number, so "1.10" is newer than "1.9".
	 */
	static boolean isNewer(String server, String installed) {
		String[] a = server.split("\\.");
		// A null installed name becomes no parts, so any server version with a positive part
		// counts as newer.
		String[] b = installed == null ? new String[0] : installed.split("\\.");
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			// Missing parts count as 0, so "1.2" against "1.2.0" is equal and returns false. For
			// "1.10" against "1.9", 1 equals 1, then 10 is greater than 9, so it returns true.
			int x = i < a.length ? MsStringUtils.str2int(a[i]) : 0;
			int y = i < b.length ? MsStringUtils.str2int(b[i]) : 0;
			if (x != y) {
				return x > y;
			}
		}
		return false;
	}

	@Override
	public final void onFailure(String message) {
		super.onFailure(message);
		activity.login();
	}
}
