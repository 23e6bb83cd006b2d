/*
 * Submit handler for the point sub-order screen, which works in two phases. Without an order
 * number it checks the address and the points total, then places the order with goodBuy and
 * payCallBack. With an order number it routes by payType. Type 4 goes through password and balance
 * checks to the password panel, and any other type fetches pay info through orderCallBack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.api.Api;
import com.zallenor.app.point2.PointSubOrderActivity;
import com.zallenor.app.user.UserSetpaypwdActivity;

public final class PointSubOrderSubmitListener implements View.OnClickListener {

    final PointSubOrderActivity activity;

    public PointSubOrderSubmitListener(PointSubOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A null or empty orderNumber means no order has been placed yet.
        if (activity.orderNumber == null || activity.orderNumber.length() <= 0) {
            if (activity.address == null) {
                activity.showMessage("请选择送货地址");
                return;
            }
            // The points needed are unitIntegral times the quantity; for example, 150 × 3 = 450
            // against a balance of 400 shows the pay-option row and places no order.
            if (Double.valueOf(activity.unitIntegral).doubleValue() * MsStringUtils.str2int(activity.num) > Double.valueOf(activity.currentUser.integral).doubleValue()) {
                PointSubOrderActivity.getPayOptionRow(activity).setVisibility(View.VISIBLE);
                return;
            }
            // The overlay is shown before the request and is removed by the reply callbacks.
            activity.showLoadingLayout("正在提交，请稍后...");
            new Api(activity.payCallBack, activity.mApp).goodBuy(activity.pointViewType.id, activity.address.id + "", MsStringUtils.str2int(activity.num), "", activity.specDetail, activity.specSub);
        } else if (activity.payType != 4) {
            // Only payType 1 sets payStatus to 1, just as in PointSubOrderPlaceCallBack.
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
            // Making the first password box focusable before requestFocus puts the cursor there
            // when the panel appears.
            activity.pwdEdit1.setFocusableInTouchMode(true);
            activity.pwdEdit1.setFocusable(true);
            activity.pwdEdit1.requestFocus();
            activity.payLayout.setVisibility(View.VISIBLE);
        }
    }
}
