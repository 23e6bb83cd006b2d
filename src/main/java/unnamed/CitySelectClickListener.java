/*
 * Opens SelectCityActivity from the list screen, passing the extra "first" with the value 2. The
 * chosen city is not read here; CityChangeReceiver reloads it when its broadcast arrives.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.SelectCityActivity;
import com.zallenor.app.other.OtherListActivity;

public final class CitySelectClickListener implements View.OnClickListener {
    final OtherListActivity activity;

    public CitySelectClickListener(OtherListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this.activity.mActivity, SelectCityActivity.class);
        intent.putExtra("first", 2);
        this.activity.mActivity.startActivity(intent);
    }
}
