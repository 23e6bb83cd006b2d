/*
 * Receives the WeChat Pay result. onCreate and onNewIntent pass the incoming intent to the WeChat
 * API, which calls back onResp. A pay response shows a toast and sends a broadcast naming success
 * or failure, and the activity finishes after every response.
 */
package com.zallenor.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.mslibs.utils.NotificationsUtil;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zallenor.app.R;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
    private IWXAPI api;
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.progress_dialog_custom);
    	// 通过WXAPIFactory获取IWXAPI实例
    	api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
    	api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

        // setIntent keeps getIntent current for this reused instance before the new intent is
        // handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

	@Override
	public void onReq(BaseReq req) {
	}

	// 接收微信返回的响应结果
	@Override
	public void onResp(BaseResp resp) {
        String result = "onPayFinish, errCode = " + resp.errCode;

        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			result = "errCode="+String.valueOf(resp.errCode)+" error="+resp.errStr;
			// errCode 0 means success. Other codes broadcast failure only when errStr has text, so
			// a failure with an empty message gives no toast and no broadcast.
			if(resp.errCode == 0){
				// 微信支付成功
				NotificationsUtil.ToastMessage(getBaseContext(), "支付成功");

				Intent intent = new Intent();
				intent.setAction("order.wechat.success");
				// setPackage limits the broadcast to receivers in this app's package.
				intent.setPackage(getPackageName());
				sendBroadcast(intent);

			} else if (!TextUtils.isEmpty(resp.errStr)) {
				NotificationsUtil.ToastMessage(getBaseContext(), resp.errStr);

				Intent intent = new Intent();
				intent.setAction("order.wechat.fail");
				intent.setPackage(getPackageName());
				sendBroadcast(intent);

			} else if (TextUtils.isEmpty(resp.errStr)) {
			}
        }

		finish();
	}
}
