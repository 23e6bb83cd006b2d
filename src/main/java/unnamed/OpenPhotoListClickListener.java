/*
 * Opens PhotoListActivity for the shown shop, passing its uuid and its album from foodType as
 * extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.FoodViewActivity;
import com.zallenor.app.food.PhotoListActivity;

// OpenPhotoListClickListener.java - 照片列表监听器
public final class OpenPhotoListClickListener implements View.OnClickListener {
    final FoodViewActivity activity;

    public OpenPhotoListClickListener(FoodViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        // Reads foodType, so it relies on FoodDetailCallBack having parsed the detail reply before
        // the click.
        Intent intent = new Intent(activity.mContext, PhotoListActivity.class);
        intent.putExtra("uuid", activity.foodType.uuid);
        intent.putExtra("pictures", activity.foodType.album);

        activity.startActivity(intent);
    }
}
