// Stand-in for the WeChat SDK's WXAPIFactory. Its IWXAPI plays a WeChat app that supports pay and
// whose user cancels every payment: sendReq of a PayReq starts the app's
// <package>.wxapi.WXPayEntryActivity with the answer, and handleIntent there hands it to onResp as
// a PayResp with errCode -2 (cancelled, no errStr). Only a test's call to answerPaidOnce() makes
// the next payment answer errCode 0 (paid).
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {
	private static final int ERR_OK = 0;
	private static final int ERR_USER_CANCEL = -2;
	private static boolean paidOnce;

	// Stand-in only, for tests: the next WeChat payment answers paid.
	public static synchronized void answerPaidOnce() {
		paidOnce = true;
	}

	private static synchronized int nextPayErrCode() {
		int errCode = paidOnce ? ERR_OK : ERR_USER_CANCEL;
		paidOnce = false;
		return errCode;
	}

	/**
	 * The appId argument goes unused here, unlike the SDK, whose IWXAPI is bound to it.
	 */
	public static IWXAPI createWXAPI(final Context context, String appId) {
		return new IWXAPI() {
			@Override
			public int getWXAppSupportAPI() {
				// This is a fixed value whether or not WeChat is installed, unlike the SDK, which
				// reads it from the WeChat app.
				return 570425345;
			}

			@Override
			public boolean sendReq(BaseReq req) {
				if (req.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
					return false;
				}
				Intent intent = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
						.putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX)
						.putExtra("_wxapi_baseresp_errcode", nextPayErrCode());
				if (!(context instanceof Activity)) {
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				}
				context.startActivity(intent);
				return true;
			}

			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				if (intent.getIntExtra("_wxapi_command_type", 0) != ConstantsAPI.COMMAND_PAY_BY_WX) {
					return false;
				}
				PayResp resp = new PayResp();
				resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", ERR_USER_CANCEL);
				handler.onResp(resp);
				return true;
			}
		};
	}
}
