/*
 * Receives location fixes for TabNearActivity and builds the activity's nearList from them. On a
 * fix, it hides the loading layout and stores latitude, longitude and address as string
 * preferences. It then copies the coordinates into the activity and constructs a TabNearList with
 * the current city, sort, type, selection, distance and page size. On an error, it builds the same
 * list from whatever coordinates the activity already held.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.zallenor.app.list.TabNearList;
import com.zallenor.app.tab.TabNearActivity;
import com.zallenor.app.widget.onReceiveLocationListener;

public final class TabNearLocationListener extends onReceiveLocationListener {
	final TabNearActivity activity;
	
	public TabNearLocationListener (TabNearActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onReceiveLocation(BDLocation paramBDLocation) {
		activity.dismissLoadingLayout();
		// Concatenating with "" turns a latitude of 31.2 into "31.2", and a null address into the
		// string "null".
		activity.mApp.setPreference("local.zallenor.lat",
				paramBDLocation.getLatitude() + "");
		activity.mApp.setPreference("local.zallenor.lng",
				paramBDLocation.getLongitude() + "");
		activity.mApp.setPreference("local.zallenor.ADDRESS",
				paramBDLocation.getAddrStr() + "");
		// The list is built from the values just received. Integer.valueOf throws if cityId is not
		// numeric.
		activity.latitude = paramBDLocation.getLatitude() + "";
		activity.longitude = paramBDLocation.getLongitude() + "";
		activity.nearList = new TabNearList(activity.storeList, activity.mActivity, 
				activity.latitude, activity.longitude,
				Integer.valueOf(activity.cityId).intValue(),
				activity.sortIndex, activity.typeIndex, activity.selectedIndex,
				activity.distanceIndex, activity.pageSize);
	}

	@Override
	public final void onReceiveError(int paramInt) {
		// Unlike the success path, this path leaves the loading layout alone and writes no
		// preference.
		activity.nearList = new TabNearList(activity.storeList, activity.mActivity, 
				activity.latitude, activity.longitude,
				Integer.valueOf(activity.cityId).intValue(),
				activity.sortIndex, activity.typeIndex, activity.selectedIndex,
				activity.distanceIndex, activity.pageSize);
	}
}
