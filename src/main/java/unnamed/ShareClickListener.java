/*
 * Shares the shown shop for a logged-in user by building a link from the ShareType that
 * ShareInfoCallBack loaded. Users who are not logged in get the login prompt layout.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.FoodViewActivity;

// ShareClickListener.java - 分享
public final class ShareClickListener implements View.OnClickListener {
    final FoodViewActivity activity;

    public ShareClickListener(FoodViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0)
    {
        if(activity.mApp.isLogged())
        {
            // Until the share info has arrived, the click is ignored without any message.
            if (activity.shareType == null) return;
            // Needs at least three param names. For example, url U with names a, b and c gives
            // U?a=1&b=<phone>&c=<uuid>.
            String url = activity.shareType.url+ "?" + activity.shareType.param.get(0)+"=1&"+activity.shareType.param.get(1) + "=" + activity.phone + "&"+ activity.shareType.param.get(2) + "=" + activity.foodType.uuid;
            FoodViewActivity.shareFood(activity,activity.   foodType.name, url, "分享商家："+activity.foodType.name, activity.foodType.cover_image);
        }
        else
        {
            activity.   takeoutLayout.setVisibility(View.VISIBLE);
        }
    }
}
