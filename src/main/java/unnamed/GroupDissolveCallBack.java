/*
 * Receives the result of dissolving a group. On success it broadcasts the group-deleted action,
 * shows a confirmation and closes the group screen. A failure goes only to the base CallBack
 * handling.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.user.MyGroupViewActivity;

public final class GroupDissolveCallBack extends CallBack {
    final MyGroupViewActivity activity;

    public GroupDissolveCallBack(MyGroupViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String message) {
        activity.sendBroadcast("com.zallenor.DELGROUP");
        activity.showMessage("群组已解散");
        activity.finish();
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
    }
}
