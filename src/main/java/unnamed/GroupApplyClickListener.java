/*
 * Handles the join-request button on ChatGroupApplyActivity. When the user is logged in, it reads
 * the request text, hides the keyboard, shows a loading layout, disables the button and starts
 * GroupApplyTask on a new thread. When the user is not logged in, it shows a toast, opens the
 * sign-in screen, clears the stored token and uuid, and closes this activity.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.zallenor.app.R;
import com.zallenor.app.chat.ChatGroupApplyActivity;
import com.zallenor.app.user.UserSigninActivity;

public final class GroupApplyClickListener implements View.OnClickListener {
    final ChatGroupApplyActivity activity;

    public GroupApplyClickListener(ChatGroupApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.mApp.isLogged()) {
            String st = activity.getResources().getString(R.string.Request_to_join);
            // Trimming first means input made only of spaces counts as empty and gets the default
            // text.
            activity.applyMessage = activity.messageEdit.getText().toString().trim();
            if (TextUtils.isEmpty(activity.applyMessage)) {
                // apply message cannot be empty, use default message instead
                activity.applyMessage = st;
            }
            String st1 = activity.getResources().getString(
                    R.string.Join_the_group_chat_is_a);
            String st2 = activity.getResources().getString(
                    R.string.Has_agreed_to_join);
            String st3 = activity.getResources().getString(
                    R.string.Rejected_to_join);
            String st4 = activity.getResources().getString(
                    R.string.application_has_been);
            activity.closeKeyboard(activity.messageEdit);
            activity.showLoadingLayout("提交申请，请稍后...");
            // Stays disabled until GroupApplyFailTask re-enables it; on success the activity
            // finishes instead.
            activity.applyButton.setEnabled(false);
            // st2 becomes the success message and st4 the failure message that the task's UI
            // runnables show.
            new Thread(new GroupApplyTask(this, st2, st4)).start();
        } else {
            Toast.makeText(activity.getBaseContext(), "用户状态失效，请重新登录", Toast.LENGTH_SHORT).show();
            Intent in = new Intent();
            in.setClass(activity.mActivity, UserSigninActivity.class);
            activity.mActivity.startActivity(in);
            // Both preferences are cleared after the sign-in screen is started, and this activity
            // then finishes.
            activity.mApp.setPreference("local.zallenor.token", null);
            activity.mApp.setPreference("local.zallenor.uuid", null);
            activity.finish();
        }
    }
}
