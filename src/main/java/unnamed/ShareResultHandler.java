/*
 * Reacts to a share outcome carried in arg1. A value of 1 only queries the app's login state, 2
 * shows a share-failed tips dialog, and any other value does nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.zallenor.app.user.MyFriendSearchActivity;

public final class ShareResultHandler implements Handler.Callback {
    final MyFriendSearchActivity activity;

    public ShareResultHandler(MyFriendSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg2) {
        switch (msg2.arg1) {
        case 1: {
            // 成功
            activity.mApp.isLogged();

            break;
        }
        case 2: {
            // 失败
            activity.showTipsLayout("提示", "分享失败", "确定", null);
            break;
        }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
