/*
 * After a successful group edit, shows a success message and closes the screen. Failures are left
 * to the base CallBack handling.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.user.MyGroupViewActivity;

public final class GroupEditCallBack extends CallBack {
	final MyGroupViewActivity activity;

	public GroupEditCallBack(MyGroupViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String msg) {
		activity.showMessage("修改成功");
		activity.finish();
	}

	@Override
	public final void onFailure(String msg) {
		super.onFailure(msg);
	}

}
