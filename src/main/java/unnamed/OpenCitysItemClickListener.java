/*
 * Click listener for one open-city row of a CityList. At click time it takes the OpenCitys.Items
 * at the stored position and saves its id and name as preferences. It then broadcasts the
 * city-selected action, starts MainActivity when cityIndex is 1, and finishes the activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.MainActivity;
import com.zallenor.app.list.CityList;
import com.zallenor.app.type.OpenCitys;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

public final class OpenCitysItemClickListener implements View.OnClickListener {
	final CityList cityList;
	private final ArrayList items;
	private final int position;
	
	public OpenCitysItemClickListener(CityList cityList,ArrayList items, int position) {
		this.cityList = cityList;
		this.items = items;
		this.position = position;
	}
	
	public final void onClick(View view) {
		// The element is fetched on each click, so a list changed after construction yields
		// whatever sits at position then; a bad position or element type makes this throw.
		CityList.getApp(cityList).setPreference("local.zallenor.cityid", ((OpenCitys.Items) 
				items.get(position)).id + "");
		CityList.getApp(cityList).setPreference("local.zallenor.city.name", ((OpenCitys.Items) 
				items.get(position)).name + "");
		
		((FLActivity)cityList.mActivity).sendBroadcast("com.zallenor.select.city");
		
		if(cityList.cityIndex == 1){
			Intent intent = new Intent(cityList.mContext, MainActivity.class);
			((FLActivity)cityList.mActivity).startActivity(intent);
		}
		((FLActivity)cityList.mActivity).finish();
		
	}

}
