package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zallenor.app.user.MyGroupsActivity;

/**
 * 群搜索按钮
 * 
 */
public final class GroupSearchClickListener implements View.OnClickListener {
    final MyGroupsActivity activity;

    /**
     * 群搜索按钮
     */
    public GroupSearchClickListener(MyGroupsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Whitespace-only input counts as empty because of trim, so only the message is shown.
        if (TextUtils.isEmpty(MyGroupsActivity.getSearchEdit(
                activity).getText().toString().trim())) {
            activity.showMessage("请输入要搜索的昵称！");
        } else {
            // A valid query shows the content layout, hides the footer and closes the keyboard; no
            // search call is made here.
            MyGroupsActivity
                    .getContentLayout(activity).setVisibility(View.VISIBLE);
            MyGroupsActivity
                    .getFooterLayout(activity).setVisibility(View.GONE);
            activity.closeKeyboard(MyGroupsActivity
                    .getSearchEdit(activity));
        }
    }
}
