/*
 * Performs the authorization request on a worker thread and turns its reply into either an
 * AuthActivity launch or a resultCode=202 redirect. It posts the stored data through the net
 * client, scans the onload actions of the reply's form for a WapPay action, and passes the first
 * element of that action's split value to h.a. If no value results, the 202 path runs instead. On
 * every exit, c() is called on h.a() when it is not null.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alipay.sdk.auth.APAuthInfo;
import com.alipay.sdk.auth.AuthActivity;
import com.alipay.sdk.exception.NetErrorException;

/**
 * 授权请求任务
 *
 */
public final class AuthRequestTask implements Runnable {
	final com.alipay.sdk.net.d netClient;
	final Activity activity;
	final com.alipay.sdk.data.e dataStore;
	final APAuthInfo authInfo;

	public AuthRequestTask(com.alipay.sdk.net.d netClient,
			Activity currentActivity, com.alipay.sdk.data.e dataStore, APAuthInfo authInfo) {
		this.netClient = netClient;
		activity = currentActivity;
		this.dataStore = dataStore;
		this.authInfo = authInfo;
	}

	@Override
	public final void run() {
		try {
			com.alipay.sdk.protocol.c result = null;
			try {
				// A NetErrorException is swallowed here, so result stays null and the 202 branch
				// below handles the failure.
				result = netClient.a(activity, dataStore, false);
			} catch (NetErrorException e) {
			}

			// This runs before the result is checked, so it happens on both the failure and
			// success paths.
			if (com.alipay.sdk.auth.h.a() != null) {
				com.alipay.sdk.auth.h.a().c();
				com.alipay.sdk.auth.h.b();
			}

			if (result == null) {
				com.alipay.sdk.auth.h.a(authInfo.getRedirectUri() + "?resultCode=202");
				com.alipay.sdk.auth.h.a(activity, com.alipay.sdk.auth.h.c());
				return;
			}

			com.alipay.sdk.protocol.b ssoData = com.alipay.sdk.protocol.b.a(result.c.optJSONObject("form"),"onload");
			com.alipay.sdk.protocol.a[] harProtocolActions = com.alipay.sdk.protocol.a.a(ssoData);
			// Only the first WapPay action is used; later ones are skipped by the break.
			for (com.alipay.sdk.protocol.a harProtocolAction : harProtocolActions) {
				if (harProtocolAction == com.alipay.sdk.protocol.a.WapPay) {
					String wapUrl = com.alipay.sdk.util.a.a(harProtocolAction.e())[0];
					com.alipay.sdk.auth.h.a(wapUrl);
					break;
				}
			}

			// This covers a reply with no WapPay action or one whose value leaves h.c() empty;
			// both end in the same 202 redirect as a network failure.
			if (TextUtils.isEmpty(com.alipay.sdk.auth.h.c())) {
				com.alipay.sdk.auth.h.a(authInfo.getRedirectUri() + "?resultCode=202");
				com.alipay.sdk.auth.h.a(activity, com.alipay.sdk.auth.h.c());
				return;
			}

			// AuthActivity receives the value of h.c() as "params" and the original redirect URI,
			// so it can report its own result later.
			Intent intent = new Intent(activity, AuthActivity.class);
			intent.putExtra("params", com.alipay.sdk.auth.h.c());
			intent.putExtra("redirectUri", authInfo.getRedirectUri());
			activity.startActivity(intent);
			return;
		} catch (Exception e) {
		} finally {
			if (com.alipay.sdk.auth.h.a() != null) {
				com.alipay.sdk.auth.h.a().c();
			}
		}
	}
}
