/*
 * Parses the user-info reply with Gson into a UserResponse kept on the activity, then shows its
 * currency field in the balance text.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.point.PayOrderActivity;
import com.zallenor.app.type.UserResponse;

public final class PayOrderUserInfoCallBack extends CallBack {

    final PayOrderActivity activity;

    public PayOrderUserInfoCallBack(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    public final void onSuccess(String str) {
        Gson gson = new Gson();
        try {
            // If the JSON is malformed, fromJson throws before the assignment, so the earlier
            // userInfo and text stay unchanged and only the stack trace is printed.
            this.activity.userInfo = gson.fromJson(str, UserResponse.class);
            this.activity.txtAmount.setText("账户Y币余额：￥" + this.activity.userInfo.currency);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    public final void onFailure(String str) {
        // Failure handling is left entirely to the base CallBack.
        super.onFailure(str);
    }
}
