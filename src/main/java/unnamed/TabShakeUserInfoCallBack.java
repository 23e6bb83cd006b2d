/*
 * Shows the user's points on the shake screen. It parses the reply into a UserResponse, writes the
 * integral total into integralText and the per-shake cost into shakeCostText, then closes the
 * loading layer. Both success and failure dismiss the loading layer.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.tab.TabShakeActivity;
import com.zallenor.app.type.UserResponse;
import com.zallenor.app.util.Validate;
import com.zallenor.app.widget.FLActivity;

public final class TabShakeUserInfoCallBack extends CallBack {
    final TabShakeActivity activity;

    public TabShakeUserInfoCallBack(TabShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        Gson gson = new Gson();
        try {
            UserResponse user = gson.fromJson(result, UserResponse.class);
            activity.integralText.setText("您当前积分：" + Validate.subZeroAndDot(user.integral));
            // A positive cost such as "10" shows "10积分摇一次" (10 points per shake); otherwise the
            // free-shake text is shown.
            if (MsStringUtils.str2double(user.usePoint) > 0) {
                activity.shakeCostText.setText(user.usePoint + "积分摇一次");
            } else {
                activity.shakeCostText.setText("免积分摇一摇");
            }
        } catch (JsonSyntaxException e) {
            // A malformed reply is only logged, leaving both texts unchanged, but the loading
            // layer is still closed below.
            e.printStackTrace();
        }
        /*关闭加载提示*/
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        /*关闭加载提示*/
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }
}
