/*
 * Retry action for a failed favourite-shops load. It swaps the tip for a loading layout and calls
 * collect again with the list's current page, its page size and a last argument of 1. The result
 * goes to the list's callback.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.list.FavShopList;
import com.zallenor.app.widget.FLActivity;

final class FavShopRetryListener implements View.OnClickListener {
	final FavShopListCallBack callBack;
	
	FavShopRetryListener(FavShopListCallBack callBack) {
		this.callBack = callBack;
	}
	
	public final void onClick(View paramView) {
		((FLActivity)callBack.favShopList.mActivity).dismissLoadingLayout();
		((FLActivity)callBack.favShopList.mActivity).showLoadingLayout("努力加载中……");
		Api api = new Api(callBack.favShopList.callBack, FavShopList.getApp(callBack.favShopList));
		api.collect(callBack.favShopList.page, callBack.favShopList.mPerpage,1);
	}
}
