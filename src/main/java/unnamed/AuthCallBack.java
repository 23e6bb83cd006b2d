/*
 * Handles the server reply to the identity verification submitted by SubmitAuthClickListener,
 * which shows the loading layout first. Both outcomes dismiss that layout, and a success also
 * closes the screen.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.type.AuthType;
import com.zallenor.app.user.UserIdentifyActivity;

public final class AuthCallBack extends CallBack {
    final UserIdentifyActivity activity;

    public AuthCallBack(UserIdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        Gson gson = new Gson();
        try {
            // The parsed value is discarded. The parse only gates the success message, because a
            // JsonSyntaxException jumps past it.
            gson.fromJson(result, AuthType.class);
            activity.showMessage("实名认证成功");
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Runs whether or not the parse succeeded.
        activity.finish();
        activity.dismissLoadingLayout();

    }

    @Override
    public final void onFailure(String result) {
        super.onFailure(result);
        activity.showMessage(result);
        activity.dismissLoadingLayout();
    }
}
