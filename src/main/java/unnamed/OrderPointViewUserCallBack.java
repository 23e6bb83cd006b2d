/*
 * Parses the user-profile JSON into activity.userResponse, which OrderPointViewPayClickListener
 * reads for the user's points. A parse error is only printed and a network failure goes only to
 * the base CallBack, with no message and no loader change.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.order.OrderPointViewActivity;
import com.zallenor.app.type.UserResponse;

public final class OrderPointViewUserCallBack extends CallBack {

    final OrderPointViewActivity activity;

    public OrderPointViewUserCallBack(final OrderPointViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final String json) {
        Gson json1 = new Gson();
        try {
            activity.userResponse = json1.fromJson(json, UserResponse.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
    }

}
