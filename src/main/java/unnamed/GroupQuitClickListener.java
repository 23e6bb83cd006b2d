/*
 * Opens a confirmation dialog whose text depends on loadState: 1 asks whether to dissolve the
 * group and 2 whether to leave it. Any other value shows nothing.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.ChatGroupViewActivity;

public final class GroupQuitClickListener implements View.OnClickListener {
    final ChatGroupViewActivity activity;

    public GroupQuitClickListener(ChatGroupViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        if (activity.loadState == 1) {
            activity.showDialog("友情提示", "您确定要解散该群组吗？", "稍后再说", "解散");

        } else if (activity.loadState == 2) {
            activity.showDialog("友情提示", "您确定要退出该群组吗？", "稍后再说", "退出");
        }
    }
}
