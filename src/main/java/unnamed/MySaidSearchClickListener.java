/*
 * Search button handler on the MySaid screen: it requires a non-blank nickname, then shows the
 * content layout, hides the footer and closes the keyboard.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zallenor.app.user.MySaidActivity;

/**
 * 搜索按钮
 * 
 */
public final class MySaidSearchClickListener implements View.OnClickListener {
    final MySaidActivity activity;

    /**
     * 搜索按钮
     */
    public MySaidSearchClickListener(MySaidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Trimming makes whitespace-only input count as empty, so such input gets the prompt
        // instead of the layout change.
        if (TextUtils.isEmpty(MySaidActivity
                .getContentEdit(activity).getText().toString().trim())) {
            activity.showMessage("请输入要搜索的昵称！");
        } else {
            // No query is sent from here; the click only changes which layouts are visible.
            MySaidActivity
                    .getContentLayout(activity).setVisibility(View.VISIBLE);
            MySaidActivity
                    .getFooterLayout(activity).setVisibility(View.GONE);
            activity.closeKeyboard(MySaidActivity
                    .getContentEdit(activity));
        }
    }
}
