/*
 * Acts on the shake result button according to how its label ends. 查看获奖记录 (view prize records)
 * opens ShakeListActivity, and 立即领取 (claim now) opens ShakeSubActivity for the current shake. 确定
 * (OK) only closes the mask. In every case the mask layout is hidden at the end.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.shake.ShakeListActivity;
import com.zallenor.app.shake.ShakeSubActivity;
import com.zallenor.app.tab.TabShakeActivity;

public final class TabShakeButtonClickListener implements View.OnClickListener {
    final TabShakeActivity activity;

    public TabShakeButtonClickListener(TabShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String buttonName = TabShakeActivity.getResultButton(activity).getText().toString();
        // endsWith lets a label that carries text before these words still match.
        if (buttonName.endsWith("查看获奖记录")) {
            Intent intent = new Intent();
            intent.setClass(activity.mActivity, ShakeListActivity.class);
            activity.mActivity.startActivity(intent);
        } else if (buttonName.endsWith("确定")) {
            TabShakeActivity.getLayoutMask(activity).setVisibility(View.GONE);
        } else if (buttonName.endsWith("立即领取")) {
            Intent intent = new Intent();
            intent.setClass(activity.mActivity, ShakeSubActivity.class);
            // shakeResult must already hold the latest shake result, because its shake_id is
            // passed as the "id" extra.
            intent.putExtra("id", activity.shakeResult.shake_id);
            activity.mActivity.startActivity(intent);
        }
        TabShakeActivity.getLayoutMask(activity).setVisibility(View.GONE);
    }

}
