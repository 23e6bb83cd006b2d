/*
 * Click listener for the password panel. It joins the six trimmed digit boxes into payPassword,
 * checks the length, and sends a server request to validate the password through
 * validatePwdCallBack.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.point2.PointPayOrderActivity;

public final class PointPayOrderPasswordSubmitClick implements View.OnClickListener {
	final PointPayOrderActivity activity;

	public PointPayOrderPasswordSubmitClick(PointPayOrderActivity aThis) {
		activity = aThis;
	}

	@Override
	public final void onClick(View view) {
		String pwd1 = activity.pwdDigit1.getText().toString().trim();
		String pwd2 = activity.pwdDigit2.getText().toString().trim();
		String pwd3 = activity.pwdDigit3.getText().toString().trim();
		String pwd4 = activity.pwdDigit4.getText().toString().trim();
		String pwd5 = activity.pwdDigit5.getText().toString().trim();
		String pwd6 = activity.pwdDigit6.getText().toString().trim();
		// Blank boxes add nothing to the string. For example, "1", "2", "", "4", "5", "6" gives
		// "12456", which has length 5 and is rejected.
		activity.payPassword = pwd1 + pwd2 + pwd3 + pwd4 + pwd5 + pwd6;
		// Any length other than exactly 6 is rejected, including 7 when one box holds two
		// characters.
		if(activity.payPassword != null && activity.payPassword.length() != 6){
			activity.showMessage("请先输入6位支付密码");
		} else if (activity.payPassword != null && activity.payPassword.length() > 0) {
			Api api = new Api(activity.validatePwdCallBack, activity.mApp);
			api.validatePayPwd(activity.payPassword);
			// The confirm button is disabled once the validation request has been issued. Nothing
			// in this listener enables it again.
			PointPayOrderActivity.getPwdConfirmButton(activity).setEnabled(false);
		} else {
			activity.showMessage("请先输入支付密码");
		}
	}

}
