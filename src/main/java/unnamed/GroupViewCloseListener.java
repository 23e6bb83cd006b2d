/*
 * Click handler that closes the group detail screen by finishing its activity, which returns the
 * user to the screen beneath it in the back stack.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.MyGroupViewActivity;

/**
 * 关闭群组
 * 
 */
public final class GroupViewCloseListener implements View.OnClickListener {
    final MyGroupViewActivity activity;

    /**
     * 关闭群组
     */
    public GroupViewCloseListener(MyGroupViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
