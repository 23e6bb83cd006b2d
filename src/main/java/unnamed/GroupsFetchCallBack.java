/*
 * Callback for a group fetch that, on success, lets the chat helper start delivering events only
 * if contacts have also synced. Progress and errors do nothing, so a failed fetch never enables
 * event delivery from here.
 */
package unnamed;

import com.easemob.EMCallBack;
import com.zallenor.app.chat.applib.controller.HXSDKHelper;

/**
 * Once the groups are fetched (on the fetch thread), the SDK is told the app is ready for its
 * events, as MyConnectionListener does when both groups and contacts are synced.
 */
public final class GroupsFetchCallBack implements EMCallBack {

	@Override
	public final void onSuccess() {
		if (HXSDKHelper.getInstance().isContactsSyncedWithServer()) {
			HXSDKHelper.getInstance().notifyForRecevingEvents();
		}
	}

	@Override
	public final void onProgress(int progress, String status) {
	}

	@Override
	public final void onError(int code, String message) {
	}
}
