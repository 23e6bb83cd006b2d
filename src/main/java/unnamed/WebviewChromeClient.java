/*
 * Chrome client for WebviewActivity: grows the application cache quota when it fills up, and asks
 * the user before granting a page location access.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.zallenor.app.WebviewActivity;

public final class WebviewChromeClient extends WebChromeClient {
	
	final WebviewActivity activity;

	public WebviewChromeClient(WebviewActivity activity){
		super();
		this.activity = activity;
	}

	@Override
	public final void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
		// Grants twice the requested space; for example, spaceNeeded of 5 MB yields a 10 MB quota.
		quotaUpdater.updateQuota(spaceNeeded * 2);
	}

	@Override
	public final void onReceivedIcon(WebView webView, Bitmap bitmap) {
		super.onReceivedIcon(webView, bitmap);
	}

	@Override
	public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		// Copied into final locals because the anonymous dialog listeners below capture them.
		final String geoOrigin = origin;
		final GeolocationPermissions.Callback geoCallback = callback;
		// Every way out of the dialog answers the callback: allow, deny, or cancel (treated as
		// deny).
		new AlertDialog.Builder(activity.mActivity)
				.setMessage(origin + " 请求获取您的位置信息")
				.setPositiveButton("允许", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The arguments are origin, allow, retain; retain is false, so the choice
						// is not remembered and the prompt can show again for the same origin.
						geoCallback.invoke(geoOrigin, true, false);
					}
				})
				.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						geoCallback.invoke(geoOrigin, false, false);
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						// Dismissing with back or by tapping outside counts as refusal, so the
						// page always gets an answer.
						geoCallback.invoke(geoOrigin, false, false);
					}
				})
				.show();
		super.onGeolocationPermissionsShowPrompt(origin, callback);
	}
}
