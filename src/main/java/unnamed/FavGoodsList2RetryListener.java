/*
 * Retry action for a failed favourite-goods load. It swaps the tip for a loading layout and
 * requests goodCollectList again for the list's current page and page size. The result goes to the
 * list's own callback.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.list.FavGoodsList2;
import com.zallenor.app.widget.FLActivity;

final class FavGoodsList2RetryListener implements View.OnClickListener {
	final FavGoodsList2CallBack callBack;
	
	FavGoodsList2RetryListener(FavGoodsList2CallBack callBack) {
		this.callBack = callBack;
	}
	
	public final void onClick(View paramView) {
		((FLActivity)callBack.favGoodsList2.mActivity).dismissLoadingLayout();
		((FLActivity)callBack.favGoodsList2.mActivity).showLoadingLayout("努力加载中……");
		Api api = new Api(callBack.favGoodsList2.callBack, FavGoodsList2.getApp(callBack.favGoodsList2));
		api.goodCollectList(callBack.favGoodsList2.page, callBack.favGoodsList2.mPerpage);
	}
}
