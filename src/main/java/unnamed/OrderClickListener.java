/*
 * Handles the order button on the shop screen. A logged-in user is routed by the shop's booking
 * and takeout flags, the same flags FoodDetailCallBack used to label callButton. A user who is not
 * logged in gets the login prompt layout.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.FoodSubOrderActivity;
import com.zallenor.app.food.FoodViewActivity;
import com.zallenor.app.food.TakeoutSelectMenuActivity;

// OrderClickListener.java - 订单点击
public final class OrderClickListener implements View.OnClickListener {
    final FoodViewActivity activity;

    public OrderClickListener(FoodViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        // When neither flag is "1", a logged-in click does nothing.
        if(activity.mApp.isLogged())
        {
            // When both flags are "1", no activity starts here; the layout returned by
            // FoodViewActivity.getShareBarLayout is shown instead.
            if ((activity.foodType.can_takeout != null && activity.foodType.can_takeout.equals("1")) &&
                    (activity.foodType.can_book != null && activity.foodType.can_book.equals("1")))
            {
                FoodViewActivity.getShareBarLayout(activity).setVisibility(View.VISIBLE);
            }
            else
            if ((activity. foodType.can_book != null && activity.foodType.can_book.equals("1")))
            {
                // Booking only: FoodSubOrderActivity receives the shop's uuid and name.
                Intent intent = new Intent();
                intent.setClass(activity.mActivity, FoodSubOrderActivity.class);
                intent.putExtra("uuid", activity.foodType.uuid);
                intent.putExtra("name",activity.foodType.name);
                activity.mActivity.startActivity(intent);
            }
            else
            if ((activity.foodType.can_takeout != null && activity.foodType.can_takeout.equals("1")))
            {
                // Takeout only: TakeoutSelectMenuActivity also receives deliverUp as "money",
                // which is passed without a null check.
                Intent intent = new Intent();
                intent.setClass(activity.mActivity, TakeoutSelectMenuActivity.class);
                intent.putExtra("uuid", activity.foodType.uuid);
                intent.putExtra("name",activity.foodType.name);
                intent.putExtra("money", activity.foodType.deliverUp);
                activity.mActivity.startActivity(intent);
            }

        }
        else
        {
            activity. takeoutLayout.setVisibility(View.VISIBLE);
        }
    }
}
