/*
 * Handles the create button on ChatGroupAdd2Activity. For a logged-in user it hides the keyboard,
 * shows a loading layout and stores the introduction in groupDesc, then GroupCreateTask creates
 * the group on a new thread. GroupCreateSuccessTask, GroupAddHandler and GroupAddCallBack then
 * finish the work in that order. A logged-out user is sent to sign-in with the stored token and
 * uuid cleared.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zallenor.app.R;
import com.zallenor.app.chat.ChatGroupAdd2Activity;
import com.zallenor.app.user.UserSigninActivity;

public final class GroupCreateClickListener implements View.OnClickListener {
    final ChatGroupAdd2Activity activity;

    public GroupCreateClickListener(ChatGroupAdd2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.mApp.isLogged()) {
            activity.closeKeyboard(activity.introEditText);
            activity.showLoadingLayout("正在创建，请稍后...");
            // The introduction is read here on the UI thread, and the task reads it again.
            activity.groupDesc = activity.introEditText.getText().toString().trim();
            String st4 = activity.getResources().getString(
                    R.string.create_successful);

            // The network call runs off the UI thread, and the task posts its results back with
            // runOnUiThread.
            new Thread(new GroupCreateTask(this)).start();
        } else {
            Toast.makeText(activity.getBaseContext(), "用户状态失效，请重新登录", Toast.LENGTH_SHORT).show();
            Intent in = new Intent();
            in.setClass(activity.mActivity, UserSigninActivity.class);
            activity.mActivity.startActivity(in);
            activity.mApp.setPreference("local.zallenor.token", null);
            activity.mApp.setPreference("local.zallenor.uuid", null);
            activity.finish();
        }
    }
}
