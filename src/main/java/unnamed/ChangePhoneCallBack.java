/*
 * Handles the server reply to the phone change sent by SubmitChangePhoneClickListener. Success
 * saves the number and closes the screen, and failure shows the server text. Both outcomes dismiss
 * the loading layout that the submit step showed.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.user.UserChangePhoneActivity;
import com.zallenor.app.widget.FLActivity;

public final class ChangePhoneCallBack extends CallBack {
    final UserChangePhoneActivity activity;

    public ChangePhoneCallBack(UserChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        // The new number is kept where the app reads the user's phone.
        activity.mApp.setPreference("local.zallenor.phone", activity.etPassword.getText().toString());
        activity.showMessage("成功更换手机号！");
        // mActivity is finished before the cast below, which throws ClassCastException unless
        // mActivity is an FLActivity.
        activity.mActivity.finish();
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String result) {
        super.onFailure(result);
        activity.showMessage(result);
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }
}
