/*
 * Handles the cancel button of the auth dialog: it cancels the holder's handler, reports
 * resultCode 150 on the redirect URI through auth.h.a and closes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.alipay.sdk.auth.AuthActivity;

/**
 * 取消按钮点击事件：以 resultCode=150 返回并结束页面
 *
 */

final class AuthCancelClickListener implements
		DialogInterface.OnClickListener {
	final AuthDialogHost holder;

	AuthCancelClickListener(AuthDialogHost holder) {
		this.holder = holder;
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		holder.handler.cancel();
		AuthActivity.a(holder.owner.activity, false);
		String redirectUri = AuthActivity.c(holder.owner.activity);
		// The result code is appended as a query after whatever redirect URI AuthActivity.c
		// returns.
		String url = redirectUri + "?resultCode=150";
		com.alipay.sdk.auth.h.a(holder.owner.activity, url);
		holder.owner.activity.finish();
	}
}
