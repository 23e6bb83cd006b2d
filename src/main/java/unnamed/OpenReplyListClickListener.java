/*
 * Opens ReplyListAcivity for the shown shop, passing only foodType.uuid as "uuid", so the click
 * needs foodType to be set.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.FoodViewActivity;
import com.zallenor.app.food.ReplyListAcivity;

public final class OpenReplyListClickListener implements View.OnClickListener {
    final FoodViewActivity activity;

    public OpenReplyListClickListener(FoodViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        Intent intent = new Intent(activity.mContext, ReplyListAcivity.class);
        intent.putExtra("uuid", activity.foodType.uuid);
        activity.startActivity(intent);
    }
}
