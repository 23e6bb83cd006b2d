/*
 * Opens MapNavActivity for the shown shop. It passes coordinates when both lat and lng exist and a
 * text address otherwise, and always adds the shop name as the marker tip.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.FoodViewActivity;
import com.zallenor.app.map.MapNavActivity;

public final class OpenMapClickListener implements View.OnClickListener {
    final FoodViewActivity activity;

    public OpenMapClickListener(FoodViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        Intent intent = new Intent(activity.mContext, MapNavActivity.class);

        // Both coordinates must be non-null; a single one still falls back to the address.
        if(activity.foodType.lat != null && activity.foodType.lng != null)
        {
            intent.putExtra("zallenor.extra.map.lng", activity.foodType.lng);
            intent.putExtra("zallenor.extra.map.lat", activity.foodType.lat);
        }
        else
        {
            String address = activity.foodType.address;
            // An address containing neither "省" nor "市" gets the stored city name put in front,
            // e.g. "中山路1号" becomes the city name followed by "中山路1号".
            if(!activity.foodType.address.contains("省") && !activity.foodType.address.contains("市"))
                address = String.valueOf(activity.mApp.getPreference("local.zallenor.city.name")) + activity.foodType.address;
            intent.putExtra("zallenor.extra.map.addr", address);
        }
        intent.putExtra("zallenor.extra.map.marker.tip", activity.foodType.name);
        activity.startActivity(intent);
    }
}
