/*
 * Stores each location fix on the activity through its static setters, where NavigateClickListener
 * reads it as the navigation start point. On error the error code is ignored and a
 * location-failure message is shown.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.zallenor.app.other.View2Activity;
import com.zallenor.app.widget.onReceiveLocationListener;

public final class LocationReceiver extends onReceiveLocationListener {

    final View2Activity activity;

    public LocationReceiver(View2Activity view2Activity) {
        this.activity = view2Activity;
    }

    public final void onReceiveLocation(BDLocation bDLocation) {
        View2Activity.setCurrentLatitude(this.activity, bDLocation.getLatitude());
        View2Activity.setCurrentLongitude(this.activity, bDLocation.getLongitude());
    }

    public final void onReceiveError(int i) {
        this.activity.showMessage("抱歉，无法定位您的位置");
    }
}
