/*
 * Handles a tap on a CityList's current-city entry. It stores the city's id and name as string
 * preferences through the list's app object, broadcasts the city-selected action, and then closes
 * the hosting FLActivity. When the list's cityIndex is 1, it starts MainActivity before finishing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.MainActivity;
import com.zallenor.app.list.CityList;
import com.zallenor.app.type.OpenCityType;
import com.zallenor.app.widget.FLActivity;

public final class CityPickListener implements View.OnClickListener {
	final CityList cityList;
	private final OpenCityType.CurrentCity currentCity;
	
	public CityPickListener(CityList cityList,OpenCityType.CurrentCity currentCity) {
		this.cityList = cityList;
		this.currentCity = currentCity;
	}
	
	public final void onClick(View view) {
		// String concatenation saves the id as text; a null reference would be saved as the text
		// "null".
		CityList.getApp(cityList).setPreference("local.zallenor.cityid", currentCity.id + "");
		CityList.getApp(cityList).setPreference("local.zallenor.city.name", currentCity.name + "");
		CityList.getApp(cityList).getPreference("local.zallenor.cityid");
		
		((FLActivity)cityList.mActivity).sendBroadcast("com.zallenor.select.city");
		if(cityList.cityIndex == 1){
			Intent intent = new Intent(cityList.mContext, MainActivity.class);
			((FLActivity)cityList.mActivity).startActivity(intent);
		}
		((FLActivity)cityList.mActivity).finish();
		
	}

}
