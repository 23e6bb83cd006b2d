/*
 * Loads the current user for the sub-order screen. The parsed UserResponse goes into currentUser,
 * and the submit and place-order code later read its pay_pwd, currency and integral. Its currency
 * and integral balances are shown in two labels. The scroll view is revealed and the overlay
 * removed even when the JSON is malformed.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.point2.PointSubOrderActivity;
import com.zallenor.app.type.UserResponse;
import com.zallenor.app.util.Validate;

public final class PointSubOrderUserInfoCallBack extends CallBack {

    final PointSubOrderActivity activity;

    public PointSubOrderUserInfoCallBack(PointSubOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String res) {
        Gson g = new Gson();
        try {
            // If parsing throws, the assignment does not happen and currentUser keeps its earlier
            // value.
            activity.currentUser = g.fromJson(res, UserResponse.class);
            activity.pwdHintText.setText("账户Y币余额：￥" + Validate.subZeroAndDot(activity.currentUser.currency));
            activity.alterText.setText("积分抵扣：(账户积分余额: " + Validate.subZeroAndDot(activity.currentUser.integral) + ")");
        } catch (JsonSyntaxException jse) {
            jse.printStackTrace();
        }
        // These steps run after the try block, so the screen is shown even when parsing failed.
        activity.scrollView.setVisibility(View.VISIBLE);
        activity.dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
        activity.dismissLoadingLayout();
    }
}
