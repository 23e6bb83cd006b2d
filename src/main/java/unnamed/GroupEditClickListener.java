/*
 * Two-state handler for the group detail screen's left button: while it reads "编辑" a click enters
 * edit mode, otherwise a click submits. Submitting copies the trimmed name and description into
 * ownerId and ownerName and rejects an empty name. It renames the chat group on a background
 * thread if the name changed, updates the local description if it changed, then sends
 * updateGroupInfo with editCallBack handling the reply.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.user.MyGroupViewActivity;

/**
 * 群编辑
 * 
 */
public final class GroupEditClickListener implements View.OnClickListener {
    final MyGroupViewActivity activity;

    /**
     * 群编辑
     */
    public GroupEditClickListener(MyGroupViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MyGroupViewActivity.getGroup(activity).getGroupName();
        // The button label is the only mode flag; GroupEditCancelListener sets it back to "编辑".
        if (activity.btnLeft.getText().toString().equals("编辑")) {
            activity.btnLeft.setText("提交");
            activity.btnRight.setText("取消");
            activity.btnRight.setVisibility(View.VISIBLE);
            activity.cancelImage.setVisibility(View.GONE);
            activity.etGroupName.setEnabled(true);
            activity.etGroupDesc.setEnabled(true);
        } else {
            activity.ownerId = activity.etGroupName.getText().toString().trim();
            activity.ownerName = activity.etGroupDesc.getText().toString().trim();
            // A whitespace-only name trims to length 0 and stops here, before any remote call.
            if (activity.ownerId.length() == 0) {
                activity.showMessage("群组名称不能为空");
                return;
            } else if (!MyGroupViewActivity
                    .getGroup(activity).getGroupName().equals(activity.ownerId)) {
                // GroupNameUpdater reads ownerId from the activity, so it has to be assigned above
                // before this thread starts.
                new Thread(new GroupNameUpdater(this)).start();
            }
            if (!MyGroupViewActivity
                    .getGroup(activity).getDescription().equals(activity.ownerName)) {
                MyGroupViewActivity
                        .getGroup(activity).setDescription(activity.ownerName);
            }
            // Runs for every non-empty name, even when neither field changed.
            new Api(activity.editCallBack, activity.mApp).updateGroupInfo(activity.groupId,
                    activity.ownerId, activity.ownerName);
        }
    }
}
