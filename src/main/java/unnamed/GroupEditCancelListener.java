/*
 * Click handler that leaves group edit mode: it hides the right button, restores the left button's
 * "编辑" label, shows cancelImage and locks both text fields.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.MyGroupViewActivity;

/**
 * 群编辑取消
 * 
 */
public final class GroupEditCancelListener implements View.OnClickListener {
    final MyGroupViewActivity activity;

    /**
     * 群编辑取消
     */
    public GroupEditCancelListener(MyGroupViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.btnRight.setVisibility(View.GONE);
        // GroupEditClickListener branches on this exact label, so it must stay "编辑" for the next
        // click to re-enter edit mode.
        activity.btnLeft.setText("编辑");
        activity.cancelImage.setVisibility(View.VISIBLE);
        activity.etGroupName.setEnabled(false);
        activity.etGroupDesc.setEnabled(false);
    }
}
