/*
 * Checks the four fields of the change-phone form in order and stops at the first empty one with a
 * message. Otherwise it hides the keyboard, shows the loading layout and sends one changePhone
 * request, whose reply goes to ChangePhoneCallBack.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.user.UserChangePhoneActivity;
import com.zallenor.app.widget.FLActivity;

public final class SubmitChangePhoneClickListener implements View.OnClickListener {
    final UserChangePhoneActivity activity;

    public SubmitChangePhoneClickListener(UserChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String newPhone = activity.etNewPhone.getText().toString();
        String phone = activity.etCode.getText().toString();
        String password = activity.etPassword.getText().toString();
        String cCaptcha = activity.etCaptcha.getText().toString();
        // Only emptiness is checked here; the values themselves go to the server as typed.
        if (newPhone.length() == 0) {
            activity.showMessage("请填写支付密码！");
        } else if (phone.length() == 0) {
            activity.showMessage("请填写之前绑定的手机号！");
        } else if (password.length() == 0) {
            activity.showMessage("请填写新绑定的手机号！");
        } else if (cCaptcha.length() == 0) {
            activity.showMessage("请填写验证码！");
        } else {
            // ChangePhoneCallBack dismisses the loading layout shown next on both outcomes. The
            // cast requires mActivity to be an FLActivity.
            activity.hideSoftInput(activity.etNewPhone);
            ((FLActivity) activity.mActivity).showLoadingLayout("努力加载中...");
            new Api(activity.changePhoneCallBack, activity.mApp).changePhone(newPhone, phone, password, cCaptcha);
        }
    }
}
