/*
 * Retry action for a failed province load. It reaches the activity through the callback that
 * created it and calls get_province again with the activity's shared provinceCallBack.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;

final class ProvinceRetryClickListener implements View.OnClickListener {
    final ProvinceLoadCallBack callBack;

    ProvinceRetryClickListener(ProvinceLoadCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public final void onClick(View v) {
        new Api(callBack.activity.provinceCallBack, callBack.activity.mApp).get_province();
    }
}
