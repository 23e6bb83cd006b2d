/*
 * Retry handler for CityList's connection-failure tips. It swaps the tips for a loading layout and
 * sends getOpenCity again with the list's latitude, longitude and keyword. The result goes to the
 * list's callBack.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.list.CityList;
import com.zallenor.app.widget.FLActivity;

final class CityListRetryListener implements View.OnClickListener {
	final CityListLoadCallBack callback;

	CityListRetryListener(CityListLoadCallBack callBack) {
		super();
		this.callback = callBack;
	}

	@Override
	public final void onClick(View v) {
		((FLActivity) callback.list.mActivity)
				.dismissLoadingLayout();
		((FLActivity) callback.list.mActivity)
				.showLoadingLayout("努力加载中...");
		new Api(callback.list.callBack,
				CityList.getApp(callback.list)).getOpenCity(
				CityList.getLatitude(callback.list), CityList.getLongitude(callback.list),callback.list.keyword);
	}
}
