/*
 * Dismisses the call-confirmation overlay, orderLayout, opened by ConfirmCallClickListener,
 * without placing a call.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.FoodViewActivity;

// HideOverlayClickListener.java - 隐藏弹出层
public final class HideOverlayClickListener implements View.OnClickListener {
    final FoodViewActivity activity;

    public HideOverlayClickListener(FoodViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity. orderLayout.setVisibility(View.GONE);
    }
}
