/*
 * Click listener bound to one CityList; its click handler leaves the list and the view unchanged.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.CityList;

public final class CityListClickListener implements View.OnClickListener {
	final CityList cityList;
	
	public CityListClickListener(CityList cityList) {
		this.cityList = cityList;
	}
	
	public final void onClick(View view) {
	}

}
