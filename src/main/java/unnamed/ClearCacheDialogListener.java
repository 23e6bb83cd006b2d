/*
 * Click handler on the settings screen that shows a clear-cache prompt quoting the total cache
 * size measured at the moment of the click.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.SettingActivity;
import com.zallenor.app.util.DataCleanManager;

/**
 * 清除缓存
 * 
 */
public final class ClearCacheDialogListener implements View.OnClickListener {
    final SettingActivity activity;

    /**
     * 清除缓存
     */
    public ClearCacheDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 弹出窗口
        try {
            // If measuring the cache size throws, the prompt is not shown and the exception is
            // only printed.
            activity.showDialog("清除缓存",
                    "共有" + DataCleanManager.getTotalCacheSize(activity.mContext)
                            + "缓存，是否清除？", "稍后再说", "立即清除");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
