/*
 * Starts the call flow: it checks that the shop has a phone number and, if so, opens the overlay
 * where CallPhoneClickListener places the call or HideOverlayClickListener dismisses it.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.FoodViewActivity;

public final class ConfirmCallClickListener implements View.OnClickListener {
    final FoodViewActivity activity;

    public ConfirmCallClickListener(FoodViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Only a missing or empty number is rejected.
        if(activity.  foodType.fixed_phone == null || activity.  foodType.fixed_phone.length() == 0)
        {
            activity.showMessage("联系电话为空！");
        }
        else
        {
            // priceText holds the question, e.g. number 12345 gives "是否拨打电话: 12345？".
            activity.priceText. setText("是否拨打电话: " + activity.foodType.fixed_phone + "？");
            activity.  orderLayout.setVisibility(View.VISIBLE);

        }
    }
}
