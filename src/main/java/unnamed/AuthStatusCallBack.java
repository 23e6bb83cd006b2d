/*
 * Network callback that turns a JSON verification-status reply into the account screen's labels:
 * status 0 or 1 hides tvNick and writes a pending or verified text into tvPhone, and any other
 * value shows tvNick with an unverified text. On failure the message is shown to the user.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.type.IsAuthType;
import com.zallenor.app.user.UserAcountActivity;

/**
 * 认证状态
 * 
 */
public final class AuthStatusCallBack extends CallBack {
    final UserAcountActivity activity;

    /**
     * 认证状态
     */
    public AuthStatusCallBack(UserAcountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String t) {
        // 实例化
        Gson gson = new Gson();
        try {
            // 解析Json
            IsAuthType isAuthType = gson.fromJson(t, IsAuthType.class);
            // tvPhone's text doubles as state, since IdentifyClickListener compares against these
            // exact strings, so any change here must be mirrored there.
            if (isAuthType.status == 0) {
                activity.tvNick.setVisibility(View.GONE);
                activity.tvPhone.setText("审核中");
            } else if (isAuthType.status == 1) {
                activity.tvNick.setVisibility(View.GONE);
                activity.tvPhone.setText("已认证");
            } else {
                activity.tvNick.setVisibility(View.VISIBLE);
                activity.tvPhone.setText("未认证");
            }
        } catch (Exception e) {
            // A malformed payload or a null parse result ends up here, leaving both views as they
            // were.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String strMsg) {
        super.onFailure(strMsg);
        // 返回消息
        activity.showMessage(strMsg);
    }
}
