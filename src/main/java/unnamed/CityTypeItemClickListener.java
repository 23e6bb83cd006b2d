/*
 * Click listener for one row of a CityList. At click time it takes the CityType at the stored
 * position in the shared items list and saves its id and name as preferences. It then broadcasts
 * the city-selected action, starts MainActivity when cityIndex is 1, and finishes the activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.MainActivity;
import com.zallenor.app.list.CityList;
import com.zallenor.app.type.CityType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

public final class CityTypeItemClickListener implements View.OnClickListener {
	final CityList cityList;
	private final ArrayList items;
	private final int position;
	
	public CityTypeItemClickListener(CityList cityList,ArrayList items, int position) {
		this.cityList = cityList;
		this.items = items;
		this.position = position;
	}
	
	public final void onClick(View view) {
		// items is read when the click happens, so if the list changed after construction this
		// picks up whatever sits at position then; an out-of-range position makes get throw, and a
		// non-CityType element makes the cast throw.
		CityList.getApp(cityList).setPreference("local.zallenor.cityid", ((CityType) 
				items.get(position)).id + "");
		CityList.getApp(cityList).setPreference("local.zallenor.city.name", ((CityType) 
				items.get(position)).name + "");
		
		((FLActivity)cityList.mActivity).sendBroadcast("com.zallenor.select.city");
		
		if(cityList.cityIndex == 1){
			Intent intent = new Intent(cityList.mContext, MainActivity.class);
			((FLActivity)cityList.mActivity).startActivity(intent);
		}
		((FLActivity)cityList.mActivity).finish();
		
	}

}
