/*
 * Settings-screen counterpart of the account clear-cache confirm handler: it clears all cached
 * data, hints a garbage collection, then hides the dialog view held by SettingActivity.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.SettingActivity;
import com.zallenor.app.util.DataCleanManager;

/**
 * 确认清除
 * 
 */
public final class ClearCacheConfirmListener implements View.OnClickListener {
    final SettingActivity activity;

    /**
     * 确认清除
     */
    public ClearCacheConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 执行清除
        DataCleanManager.clearAllCache(activity.mContext);
        // GC is only a request; the dialog is hidden regardless.
        System.gc();
        // 隐藏控件
        activity.getDialog().setVisibility(View.GONE);
    }
}
