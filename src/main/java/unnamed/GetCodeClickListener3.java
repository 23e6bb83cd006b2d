/*
 * Requests a verification code for the activity's stored phone after checking that it is non-empty
 * and exactly 11 characters. It then disables titleText; CodeCountDownTimer3's finish enables it
 * again.
 */
package unnamed;

import com.zallenor.app.api.Api;
import com.zallenor.app.user.UserUpdatePwdActivity;

public final class GetCodeClickListener3 implements android.view.View.OnClickListener {

	final UserUpdatePwdActivity activity;

	public GetCodeClickListener3(final UserUpdatePwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final android.view.View v) {
		if (activity.userPhone.length() == 0) {
			activity.showMessage("请输入手机号！");
		} else {
			if (activity.userPhone.length() != 11) {
				activity.showMessage("请输入正确的手机号");
			} else {
				final Api api = new Api(activity.updateCallBack, activity.mApp);
				api.getCode(activity.userPhone, 1);
				// Disabled only after the request is issued, so failed checks leave it tappable.
				activity.titleText.setEnabled(false);
			}
		}
	}

}
