/*
 * Click handler for the account screen's clear-cache confirm button: it wipes all cached data
 * through DataCleanManager, requests a garbage collection, then hides the activity's dialog view.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.UserAcountActivity;
import com.zallenor.app.util.DataCleanManager;

/**
 * 确认清除
 * 
 */
public final class AccountClearCacheConfirmListener implements View.OnClickListener {
    final UserAcountActivity activity;

    /**
     * 确认清除
     */
    public AccountClearCacheConfirmListener(UserAcountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 执行清除
        DataCleanManager.clearAllCache(activity.mContext);
        // Only a hint to the VM; the dialog is hidden below whether or not collection runs.
        System.gc();
        // 隐藏控件
        activity.getDialog().setVisibility(View.GONE);
    }
}
