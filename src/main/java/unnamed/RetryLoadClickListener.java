/*
 * Retry button for the failure tip that FoodDetailCallBack shows: it resets the loading layer and
 * requests the shop info again for activity.foodId.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.widget.FLActivity;

    final class RetryLoadClickListener implements View.OnClickListener {
        final FoodDetailCallBack detailCallBack;

        RetryLoadClickListener(FoodDetailCallBack detailCallBack) {
            this.detailCallBack = detailCallBack;
        }

        @Override
        public final void onClick(View view) {
            ((FLActivity)detailCallBack.activity.mActivity).dismissLoadingLayout();
            ((FLActivity)detailCallBack.activity.mActivity).showLoadingLayout("努力加载中...");

            // The reply goes to activity.shopInfoCallBack; the held detailCallBack is used only to
            // reach the activity.
            Api api = new Api(detailCallBack.activity.shopInfoCallBack, detailCallBack.activity.mApp);
            api.getShopInfo(detailCallBack.activity.foodId,301);
        }
    }
