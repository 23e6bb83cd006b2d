/*
 * Joins the six trimmed password boxes into one string and stores it in messageText. When the
 * string is exactly six characters, it sends it to validatePayPwd with payInfoCallBack and
 * disables the confirm button. PointSubOrderHideListener re-enables that button.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.point2.PointSubOrderActivity;

public final class PointSubOrderPayPwdListener implements View.OnClickListener {

    final PointSubOrderActivity activity;

    public PointSubOrderPayPwdListener(PointSubOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String digit1 = activity.pwdEdit1.getText().toString().trim();
        String digit2 = activity.pwdEdit2.getText().toString().trim();
        String digit3 = activity.pwdEdit3.getText().toString().trim();
        String digit4 = activity.pwdEdit4.getText().toString().trim();
        String digit5 = activity.pwdEdit5.getText().toString().trim();
        String digit6 = activity.pwdEdit6.getText().toString().trim();
        // Boxes are concatenated in order from one to six, so an empty box shortens the result
        // instead of leaving a gap.
        activity.messageText = new StringBuilder(String.valueOf(digit1)).append(digit2).append(digit3).append(digit4).append(digit5).append(digit6).toString();
        // A string built this way is never null, so any length other than 6 shows the six-digit
        // prompt; for example, five filled boxes give length 5.
        if (activity.messageText != null && activity.messageText.length() != 6) {
            activity.showMessage("请先输入6位支付密码");
        } else if (activity.messageText != null && activity.messageText.length() > 0) {
            new Api(activity.payInfoCallBack, activity.mApp).validatePayPwd(activity.messageText);
            // The button is disabled right after the request is sent, so it cannot be pressed
            // again while that request is pending.
            PointSubOrderActivity.getPwdConfirmButton(activity).setEnabled(false);
        } else {
            activity.showMessage("请先输入支付密码");
        }
    }
}
