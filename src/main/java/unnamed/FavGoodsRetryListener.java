/*
 * Retry action for a failed favourite-goods load. It swaps the tip for a loading layout and calls
 * collect again with the list's current page, its page size and a last argument of 2. The result
 * goes to the list's own callback.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.list.FavGoodsList;
import com.zallenor.app.widget.FLActivity;

final class FavGoodsRetryListener implements View.OnClickListener {
	final FavGoodsListCallBack callBack;
	
	FavGoodsRetryListener(FavGoodsListCallBack callBack) {
		this.callBack = callBack;
	}
	
	public final void onClick(View paramView) {
		((FLActivity)callBack.favGoodsList.mActivity).dismissLoadingLayout();
		((FLActivity)callBack.favGoodsList.mActivity).showLoadingLayout("努力加载中……");
		Api api = new Api(callBack.favGoodsList.callBack, FavGoodsList.getApp(callBack.favGoodsList));
		api.collect(callBack.favGoodsList.page, callBack.favGoodsList.mPerpage,2);
	}
}
