/*
 * Passes a clicked table-sort button to FoodTableActivity.selectedSort; attach it only to Button
 * views, because the view is cast to Button.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zallenor.app.food.FoodTableActivity;

// SortButtonClickListener.java - 类型按钮点击
public final class SortButtonClickListener implements View.OnClickListener {
    final FoodTableActivity activity;

    public SortButtonClickListener(FoodTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.selectedSort((Button)view);
    }
}
