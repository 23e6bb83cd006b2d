// Stand-in for ShareSDK's OnekeyShare: show() shares nothing; the user cancels, reported on the
// main thread to the callback (onCancel with the chosen platform and Platform.ACTION_SHARE).
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {
	private String platform;
	private PlatformActionListener callback;

	/**
	 * These setters ignore their arguments; ShareSDK's use them to build the share.
	 */
	public void setTitle(String title) {
	}

	public void setTitleUrl(String titleUrl) {
	}

	public void setText(String text) {
	}

	public void setImagePath(String imagePath) {
	}

	public void setImageUrl(String imageUrl) {
	}

	public void setUrl(String url) {
	}

	public void setSilent(boolean silent) {
	}

	public void setTheme(OnekeyShareTheme theme) {
	}

	public void setDialogMode() {
	}

	public void disableSSOWhenAuthorize() {
	}

	public void addHiddenPlatform(String platform) {
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setCallback(PlatformActionListener callback) {
		this.callback = callback;
	}

	/**
	 * Opens no share screen, unlike ShareSDK's. The callback only ever gets onCancel, and with no
	 * callback nothing happens.
	 */
	public void show(Context context) {
		final PlatformActionListener listener = callback;
		if (listener == null) {
			return;
		}
		final Platform chosen = new Platform(platform);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onCancel(chosen, Platform.ACTION_SHARE);
			}
		});
	}
}
