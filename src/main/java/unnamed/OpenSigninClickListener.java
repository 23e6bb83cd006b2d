/*
 * Hides the login prompt layout and opens UserSigninActivity with 1 as its "type" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.FoodViewActivity;
import com.zallenor.app.user.UserSigninActivity;

// OpenSigninClickListener.java - 打开登录界面
public final class OpenSigninClickListener implements View.OnClickListener {
    final FoodViewActivity activity;

    public OpenSigninClickListener(FoodViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0)
    {
        // The prompt is closed first, so it is no longer showing when the user comes back from
        // sign-in.
        activity.takeoutLayout.setVisibility(View.GONE);
        Intent intent = new Intent(activity.mContext, UserSigninActivity.class);
        intent.putExtra("type", 1);
        activity.startActivity(intent);
    }
}
