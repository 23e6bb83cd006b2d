/*
 * Reacts to the city selection broadcast in OtherListActivity. It reloads cityId and cityName from
 * preferences, updates the city label, requests the new city's areas through areaCallBack, and
 * closes both filter panels. The list itself is not refreshed here.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.other.OtherListActivity;

public final class CityChangeReceiver extends BroadcastReceiver {
    final OtherListActivity activity;

    public CityChangeReceiver(OtherListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other action is ignored.
        if (!intent.getAction().equals("com.zallenor.select.city")) {
            return;
        }
        this.activity.cityId = this.activity.mApp.getPreference("local.zallenor.cityid");
        this.activity.cityName = this.activity.mApp.getPreference("local.zallenor.city.name");
        OtherListActivity.getCityView(this.activity).setText("当前城市：" + this.activity.cityName);
        // cityId must be numeric here; otherwise Integer.valueOf throws and both panels stay as
        // they were.
        new Api(this.activity.areaCallBack, this.activity.mApp).get_area(Integer.valueOf(this.activity.cityId));
        // Both open flags, loadingFlag and emptyFlag, are cleared so the next toggle tap on either
        // tab reopens its panel.
        this.activity.loadingFlag = false;
        OtherListActivity.getSortLayout(this.activity).setVisibility(View.GONE);
        OtherListActivity.getRightIcon(this.activity).setBackgroundResource(R.drawable.bz_arrow_down);
        OtherListActivity.getTabOneText(this.activity).setTextColor(-10066330);
        this.activity.emptyFlag = false;
        OtherListActivity.getCategoryLayout(this.activity).setVisibility(View.GONE);
        OtherListActivity.getLeftIcon(this.activity).setBackgroundResource(R.drawable.bz_arrow_down);
        OtherListActivity.getTabTwoText(this.activity).setTextColor(-10066330);
    }
}
