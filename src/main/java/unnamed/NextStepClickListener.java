/*
 * Checks the group name on ChatGroupAdd1Activity and, when it is not blank, opens
 * ChatGroupAdd2Activity with the trimmed name and the current photoPath.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zallenor.app.chat.ChatGroupAdd1Activity;
import com.zallenor.app.chat.ChatGroupAdd2Activity;

public final class NextStepClickListener implements View.OnClickListener {
    final ChatGroupAdd1Activity activity;

    public NextStepClickListener(ChatGroupAdd1Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String name = activity.nameEditText.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            activity.showMessage("群名称不能为空");
        } else {
            Intent in = new Intent(activity.mContext,
                    ChatGroupAdd2Activity.class);
            // PhotoUploadCallBack sets photoPath only when the upload succeeds, so moving on
            // earlier passes whatever value the field held before.
            in.putExtra("path", activity.photoPath);
            in.putExtra("name", name);
            activity.startActivity(in);
        }
    }
}
