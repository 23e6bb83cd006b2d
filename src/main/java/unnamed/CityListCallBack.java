/*
 * Network callback tied to one CityList, kept in a field so the response handler can reach that
 * list.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.CityList;

public final class CityListCallBack extends CallBack {
	final CityList cityList;
	
	public CityListCallBack(CityList cityList) {
		this.cityList = cityList;
	}
	
	@Override
	public final void onSuccess(String response) {
		@SuppressWarnings("unused")
		Gson gson = new Gson();
	}
	
}
