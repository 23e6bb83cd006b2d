/*
 * Fetches the group by id from the chat server, stores it on the activity, and saves it to the
 * local group store. It then posts a success or failure runnable to the UI thread.
 */
package unnamed;

import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;
import com.zallenor.app.user.MyGroupViewActivity;

public final class GroupLoadRunnable implements Runnable {
    final MyGroupViewActivity activity;

    public GroupLoadRunnable(MyGroupViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {

            MyGroupViewActivity.setGroup(activity, EMGroupManager.getInstance().getGroupFromServer(activity.groupId));

            // 更新本地群组
            EMGroupManager.getInstance().createOrUpdateLocalGroup(MyGroupViewActivity.getGroup(activity));
            activity.runOnUiThread(new GroupLoadSuccessRunnable(this));
        } catch (EaseMobException e) {
            e.printStackTrace();
            activity.runOnUiThread(new GroupLoadFailureRunnable(this));

        }
    }
}
