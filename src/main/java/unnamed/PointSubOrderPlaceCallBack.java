/*
 * Handles the reply to placing a point order. After removing the loading overlay, it parses an
 * OrderPoint, stores its order_sn as the activity's order number, and branches on payType. Types
 * other than 4 request pay info through orderCallBack. Type 4 needs a set pay password and enough
 * currency balance before the password panel opens. PointSubOrderSubmitListener runs the same
 * branch when an order number already exists.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.api.Api;
import com.zallenor.app.point2.PointSubOrderActivity;
import com.zallenor.app.type.OrderPoint;
import com.zallenor.app.user.UserSetpaypwdActivity;

public final class PointSubOrderPlaceCallBack extends CallBack {

    final PointSubOrderActivity activity;

    public PointSubOrderPlaceCallBack(PointSubOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String res) {
        activity.dismissLoadingLayout();
        Gson g = new Gson();
        try {
            OrderPoint p = g.fromJson(res, OrderPoint.class);
            // A reply without an order number returns early and leaves orderNumber as it was.
            if (p == null || p.order_sn == null) {
                return;
            }
            activity.orderNumber = p.order_sn;
            if (activity.payType != 4) {
                // Only payType 1 sets payStatus to 1; the other types leave payStatus unchanged.
                if (activity.payType == 1) {
                    activity.payStatus = 1;
                }
                new Api(activity.orderCallBack, activity.mApp).getOrderPayInfoPoint(activity.orderNumber, activity.payType);
            } else if (activity.currentUser.pay_pwd == null || activity.currentUser.pay_pwd.length() <= 0) {
                activity.showMessage("您还未设置支付密码");
                activity.startActivity(new Intent(activity.mContext, UserSetpaypwdActivity.class));
            } else if (MsStringUtils.str2double(activity.currentUser.currency) < MsStringUtils.str2double(activity.payAmount)) {
                activity.showMessage("Y币余额不足，请选择其他支付方式");
            } else {
                // Making the first box focusable in touch mode before requestFocus lets it take
                // focus as the panel appears.
                activity.pwdEdit1.setFocusableInTouchMode(true);
                activity.pwdEdit1.setFocusable(true);
                activity.pwdEdit1.requestFocus();
                activity.payLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
        activity.showMessage(msg);
        activity.dismissLoadingLayout();
    }
}
