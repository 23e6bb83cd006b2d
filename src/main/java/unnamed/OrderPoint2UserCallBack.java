/*
 * Parses the user-profile JSON into activity.user. A malformed response only prints its stack
 * trace and leaves user as it was. A network failure goes only to the base CallBack, so neither
 * case shows a message or touches the loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.order.OrderPoint2ViewActivity;
import com.zallenor.app.type.UserResponse;

public final class OrderPoint2UserCallBack extends CallBack {

    final OrderPoint2ViewActivity activity;

    public OrderPoint2UserCallBack(final OrderPoint2ViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final String json) {
        Gson json1 = new Gson();
        try {
            activity.user = json1.fromJson(json, UserResponse.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
    }

}
