/*
 * Opens FoodRecommendMenuActivity for the shown shop with its uuid, a flag of 1, and shareCount as
 * "type".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.FoodRecommendMenuActivity;
import com.zallenor.app.food.FoodViewActivity;

// OpenRecommendMenuClickListener.java - 打开推荐菜品
public final class OpenRecommendMenuClickListener implements View.OnClickListener {
    final FoodViewActivity activity;

    public OpenRecommendMenuClickListener(FoodViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        Intent intent = new Intent(activity.mContext, FoodRecommendMenuActivity.class);
        intent.putExtra("uuid", activity.foodType.uuid);
        intent.putExtra("flag", 1);
        // shareCount comes from FoodDetailCallBack: 2 when booking is offered, 3 for takeout only.
        intent.putExtra("type", activity.shareCount);
        activity.startActivity(intent);
    }
}
