/*
 * Handles the server reply to a payment step for PointPayOrderActivity. On success it requests the
 * order's point-payment info, using the activity's order number and pay method and reporting to
 * payInfoCallBack. In both outcomes it re-enables the password confirm button so that it can be
 * pressed again.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.api.Api;
import com.zallenor.app.point2.PointPayOrderActivity;

public final class PayOrderCallBack extends CallBack {

    final PointPayOrderActivity activity;

    public PayOrderCallBack(PointPayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String res) {
        new Api(activity.payInfoCallBack, activity.mApp).getOrderPayInfoPoint(activity.orderSn, activity.payMethod);
        PointPayOrderActivity.getPwdConfirmButton(activity).setEnabled(true);
    }

    @Override
    public final void onFailure(String msg) {
        // The failure message is passed to the base class and also shown to the user.
        super.onFailure(msg);
        activity.showMessage(msg);
        PointPayOrderActivity.getPwdConfirmButton(activity).setEnabled(true);
    }
}
