/*
 * Handles the reply to a withdrawal request. Success tells the user the request awaits review,
 * closes the screen and broadcasts the point update action. Failure shows the server's message and
 * leaves the screen open.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zallenor.app.widget.FLActivity;
import com.zallenor.app.xiang.UserWithdarActivity;

public final class WithdrawCallBack extends CallBack {
    final UserWithdarActivity activity;

    public WithdrawCallBack(UserWithdarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String response) {
        activity.showMessage("操作成功,请等待审核");
        activity.mActivity.finish();
        Intent intent = (new Intent()).setAction("com.zallenor.point.update");
        activity.sendBroadcast(intent);
        activity.dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
        activity.showMessage(msg);
        // mActivity must be an FLActivity, or this cast throws before the loading layout is
        // dismissed.
        FLActivity activity2 = (FLActivity) activity.mActivity;
        activity2.dismissLoadingLayout();
    }
}
