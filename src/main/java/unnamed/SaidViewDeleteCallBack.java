/*
 * Reports the outcome of the delete request that the confirm dialog sends for pendingAction 2.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.chat.SaidViewActivity;

public final class SaidViewDeleteCallBack extends CallBack {
	final SaidViewActivity activity;

public SaidViewDeleteCallBack(final SaidViewActivity activity) {
	super();
	this.activity = activity;

}

@Override
public final void onSuccess(final String data) {
	activity.showMessage("删除成功");
	// Broadcasts com.zallenor.DEL_SAID, then closes. On failure the screen stays open.
	activity.sendBroadcast("com.zallenor.DEL_SAID");
	activity.finish();
}

@Override
public final void onFailure(final String message) {
	super.onFailure(message);
	// On failure the server's message is shown as is.
	activity.showMessage(message);
}
}
