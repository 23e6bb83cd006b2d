/*
 * Search button handler on the MySaid2 screen: it requires a non-blank nickname, then shows the
 * content layout, hides the footer and closes the keyboard.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zallenor.app.user.MySaid2Activity;

/**
 * 搜索按钮
 * 
 */
public final class SaidSearchClickListener implements View.OnClickListener {
    final MySaid2Activity activity;

    /**
     * 搜索按钮
     */
    public SaidSearchClickListener(MySaid2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Trimming makes whitespace-only input count as empty, so such input gets the prompt.
        if (TextUtils.isEmpty(MySaid2Activity
                .getContentEdit(activity).getText().toString().trim())) {
            activity.showMessage("请输入要搜索的昵称！");
        } else {
            // Nothing is queried here; the click only swaps which layouts are visible.
            MySaid2Activity
                    .getContentLayout(activity).setVisibility(View.VISIBLE);
            MySaid2Activity
                    .getFooterLayout(activity).setVisibility(View.GONE);
            activity.closeKeyboard(MySaid2Activity
                    .getContentEdit(activity));
        }
    }
}
