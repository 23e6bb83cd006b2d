/*
 * Click handler that closes the MySaid screen by finishing its activity, sending no broadcast or
 * result back.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.MySaidActivity;

/**
 * 关闭
 * 
 */
public final class MySaidCloseListener implements View.OnClickListener {
    final MySaidActivity activity;

    /**
     * 关闭
     */
    public MySaidCloseListener(MySaidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 关闭
        activity.finish();
    }
}
