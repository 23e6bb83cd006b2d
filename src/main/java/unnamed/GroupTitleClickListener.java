/*
 * Click handler that finishes the group view activity; the clicked view is ignored, so any view it
 * is attached to closes the screen.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.MyGroupViewActivity;

/**
 * 关闭: the title bar closes the group screen.
 */
public final class GroupTitleClickListener implements View.OnClickListener {
    final MyGroupViewActivity activity;

    public GroupTitleClickListener(MyGroupViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
