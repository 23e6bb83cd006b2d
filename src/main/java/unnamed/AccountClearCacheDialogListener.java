/*
 * Click handler that asks the account screen to show a clear-cache prompt whose message embeds the
 * total cache size read at click time.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.UserAcountActivity;
import com.zallenor.app.util.DataCleanManager;

/**
 * 清除缓存
 * 
 */
public final class AccountClearCacheDialogListener implements View.OnClickListener {
    final UserAcountActivity activity;

    /**
     * 清除缓存
     */
    public AccountClearCacheDialogListener(UserAcountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 弹出窗口
        try {
            // The size is computed fresh on each click; if reading it throws, no prompt appears
            // and the stack trace is only printed.
            activity.showDialog("清除缓存",
                    "共有" + DataCleanManager.getTotalCacheSize(activity.mContext)
                            + "缓存，是否清除？", "稍后再说", "立即清除");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
