/*
 * Handles the reply to a verification code request from GetCodeClickListener. Success shows the
 * server message and starts the activity's helper. Failure shows the server text and re-enables
 * tvCurrentPhone, which the click listener disabled, so the user can ask again. Both outcomes
 * dismiss the loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.type.MsgType;
import com.zallenor.app.user.UserChangePhoneActivity;

public final class GetCodeCallBack extends CallBack {
    final UserChangePhoneActivity activity;

    public GetCodeCallBack(UserChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        Gson gson = new Gson();
        MsgType type = null;
        try {
            // A null or empty result makes fromJson return null, so no message is shown for it.
            type = gson.fromJson(result, MsgType.class);
            if (type != null) {
                activity.showMessage(type.message);
            }
            // Runs even when type is null; only a JsonSyntaxException skips it.
            UserChangePhoneActivity.getHelper(activity).start();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        activity.dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String result) {
        super.onFailure(result);
        activity.showMessage(result);
        activity.tvCurrentPhone.setEnabled(true);
        activity.dismissLoadingLayout();
    }
}
