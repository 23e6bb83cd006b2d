/*
 * Completes a withdrawal request. On success it shows a pending-review notice, finishes the screen
 * and broadcasts a point update action; on failure it shows the error and removes the loading
 * overlay.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zallenor.app.user.UserWithdarActivity;
import com.zallenor.app.widget.FLActivity;

public final class WithdrawSuccessCallBack extends CallBack {

	final UserWithdarActivity activity;

	public WithdrawSuccessCallBack(final UserWithdarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(final String obj) {
		activity.showMessage("操作成功,请等待审核");
		activity.mActivity.finish();
		// An implicit broadcast with this action reaches any receiver registered for it.
		final Intent update = new Intent().setAction("com.zallenor.point.update");
		activity.sendBroadcast(update);
		activity.dismissLoadingLayout();
	}

	@Override
	public final void onFailure(final String errMsg) {
		// The base failure handling runs before the error is shown.
		super.onFailure(errMsg);
		activity.showMessage(errMsg);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

}
