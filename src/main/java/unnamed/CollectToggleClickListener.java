/*
 * Toggles whether the shown shop is collected. For a logged-in user it flips shareButton's
 * selected state and sends either a cancel request or a collect request; for anyone else it opens
 * the login prompt layout.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.food.FoodViewActivity;

// CollectToggleClickListener.java - 切换收藏
public final class CollectToggleClickListener implements View.OnClickListener {
    final FoodViewActivity activity;

    public CollectToggleClickListener(FoodViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if(activity.mApp.isLogged())
        {
            if(activity. shareButton.isSelected())
            {
                activity.shareButton.setSelected(false);
                Api api = new Api(activity.reviewCallBack, activity.mApp);
                api.cancelCollect(activity.foodType.uuid, 1);
            }
            else
            {
                activity.shareButton.setSelected(true);
                Api api = new Api(activity.menuCallBack, activity.mApp);
                api.collectAction(activity.foodType.uuid,1);
            }
            // The button stays disabled until a reply callback calls setEnabled(true), which
            // blocks a second request while one is pending.
            activity.shareButton.setEnabled(false);
        }
        else
        {
            // takeoutLayout serves as the login prompt here; HideLoginPromptClickListener and
            // OpenSigninClickListener hide it again.
            activity.   takeoutLayout.setVisibility(View.VISIBLE);
        }
    }
}
