/*
 * Closes the login prompt layout, takeoutLayout, which the collect, order and share listeners open
 * for users who are not logged in.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.FoodViewActivity;

// HideLoginPromptClickListener.java - 隐藏登录提示
public final class HideLoginPromptClickListener implements View.OnClickListener {
    final FoodViewActivity activity;

    public HideLoginPromptClickListener(FoodViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.takeoutLayout.setVisibility(View.GONE);
    }
}
