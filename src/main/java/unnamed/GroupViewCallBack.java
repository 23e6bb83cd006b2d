/*
 * Callback for ChatGroupViewActivity whose success handler ignores the response and whose failure
 * handler only runs CallBack's default handling.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.chat.ChatGroupViewActivity;

public final class GroupViewCallBack extends CallBack {
    final ChatGroupViewActivity activity;

    public GroupViewCallBack(ChatGroupViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String t) {
    }

    @Override
    public final void onFailure(String strMsg) {
        super.onFailure(strMsg);
    }
}
