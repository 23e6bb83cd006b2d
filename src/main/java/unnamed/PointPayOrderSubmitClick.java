/*
 * Submit listener for the order payment. With payMethod 4 it checks locally that a pay password
 * exists and the balance covers the price, then opens the password panel. Any other method
 * requests the order's pay info through payInfoCallBack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.api.Api;
import com.zallenor.app.point2.PointPayOrderActivity;
import com.zallenor.app.user.UserSetpaypwdActivity;

public final class PointPayOrderSubmitClick implements View.OnClickListener {
	final PointPayOrderActivity activity;

	public PointPayOrderSubmitClick(PointPayOrderActivity aThis) {
		activity = aThis;
	}

	@Override
	public final void onClick(View view) {
		if(activity.payMethod == 4){
			// A null or empty pay_pwd sends the user to set a password first, and the panel is not
			// opened.
			if (activity.userInfo.pay_pwd == null || activity.userInfo.pay_pwd.length() <= 0) {
				activity.showMessage("您还未设置支付密码");
				Intent intent = new Intent(activity.mContext, UserSetpaypwdActivity.class);
				activity.startActivity(intent);
			} else if (MsStringUtils.str2double(activity.userInfo.currency) < MsStringUtils.str2double(activity.totalPrice)) {
				activity.showMessage("Y币余额不足，请选择其他支付方式");
			} else {
				// Focus goes to the first digit box before the panel is shown, so entry starts
				// there.
				activity.pwdDigit1.setFocusableInTouchMode(true);
				activity.pwdDigit1.setFocusable(true);
				activity.pwdDigit1.requestFocus();
				activity.payMethodLayout.setVisibility(View.VISIBLE);
			}
		} else {
			if (activity.payMethod == 1) {
				// payState is set only for method 1, before the request is made.
				activity.payState = 1;
			}
			Api api = new Api(activity.payInfoCallBack, activity.mApp);
			api.getOrderPayInfoPoint(activity.orderSn, activity.payMethod);
		}
	}

}
