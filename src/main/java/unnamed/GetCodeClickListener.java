/*
 * Requests a verification code for the number typed into etPassword, after checking that the field
 * is not empty.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.user.UserChangePhoneActivity;

public final class GetCodeClickListener implements View.OnClickListener {
    final UserChangePhoneActivity activity;

    public GetCodeClickListener(UserChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String phone = activity.etPassword.getText().toString();
        if (phone.length() == 0) {
            activity.showMessage("请输入新绑定的手机号码！");
        } else {
            new Api(activity.getCodeCallBack).getCode(phone, 2);
            // Disabled to stop repeat requests; GetCodeCallBack re-enables it only on failure.
            activity.tvCurrentPhone.setEnabled(false);
        }
    }
}
