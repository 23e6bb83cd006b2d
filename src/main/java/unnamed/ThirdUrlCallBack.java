/*
 * Parses the server's ThirdUrl reply and loads the address for activity.type into the web view: 1
 * hotel, 2 flights, 3 train, 4 scenery; any other type loads nothing. Parse errors are logged and
 * ignored.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.WebviewActivity;
import com.zallenor.app.type.ThirdUrl;

public final class ThirdUrlCallBack extends CallBack {
	
	final WebviewActivity activity;

	public ThirdUrlCallBack(WebviewActivity activity){
		super();
		this.activity = activity;
	}

	@Override
    public final void onSuccess(String response) {
		Gson gson = new Gson();
		try {
			ThirdUrl thirdUrl = gson.fromJson(response, ThirdUrl.class);
			// A null result, as Gson gives for an empty reply, skips loading.
			if (thirdUrl != null) {
				switch (activity.type) {
					case 1:
						activity.loadurl(thirdUrl.hotel);
						break;
					case 2:
						activity.loadurl(thirdUrl.flights);
						break;
					case 3:
						activity.loadurl(thirdUrl.train);
						break;
					case 4:
						activity.loadurl(thirdUrl.scenery);
						break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
    public final void onFailure(String error) {
		super.onFailure(error);
		// On request failure the loading layout is hidden, so the spinner does not stay up with no
		// page coming.
		activity.dismissLoadingLayout();
	}
}
