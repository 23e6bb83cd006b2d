/*
 * Click listener whose onClick is empty, so clicks on its view lead to no action.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.FoodViewActivity;

public final class SilentClickListener implements View.OnClickListener {
    final FoodViewActivity activity;

    public SilentClickListener(FoodViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
    }
}
