/*
 * Joins the six password boxes into one string. If it is exactly six characters long, the string
 * goes to the server for checking through validatePayPwd with orderCallBack, and the pay button is
 * disabled.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.point.PayOrderActivity;

final public class PayPwdConfirmClickListener implements View.OnClickListener {

	final PayOrderActivity activity;
	
	public PayPwdConfirmClickListener(PayOrderActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		String pinBox1 = activity.pinBox1.getText().toString().trim();
		String pinBox2 = activity.pinBox2.getText().toString().trim();
		String pinBox3 = activity.pinBox3.getText().toString().trim();
		String pinBox4 = activity.pinBox4.getText().toString().trim();
		String pinBox5 = activity.pinBox5.getText().toString().trim();
		String pinBox6 = activity.pinBox6.getText().toString().trim();
		// Each box is trimmed before joining, so a blank box shortens the result. For example,
		// five filled boxes give five characters and the six-digit message.
		activity.selectedPayTag = pinBox1+pinBox2+pinBox3+pinBox4+pinBox5+pinBox6;
		
		if (activity.selectedPayTag!=null && activity.selectedPayTag.length()!=6) {
			activity.showMessage("请先输入6位支付密码");
		} else if(activity.selectedPayTag!=null && activity.selectedPayTag.length()>0) {
			Api api = new Api(activity.orderCallBack, activity.mApp);
			api.validatePayPwd(activity.selectedPayTag);
			PayOrderActivity.getBtnPayWechat(activity).setEnabled(false);
		} else {
			activity.showMessage("请先输入支付密码");
		}
	}

}
