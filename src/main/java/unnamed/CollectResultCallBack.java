/*
 * Handles the reply to a collect request sent from the food detail screen: it tells the user the
 * outcome and re-enables shareButton, which CollectToggleClickListener disabled while the request
 * ran.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.food.FoodViewActivity;

// CollectResultCallBack.java - 收藏结果回调
public final class CollectResultCallBack extends CallBack {
    final FoodViewActivity activity;

    public CollectResultCallBack(FoodViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String decodeResult) {
        Gson gson = new Gson();

        try {
            // The reply body is not inspected, so every successful reply shows the same success
            // message.
            activity.showMessage("收藏成功");
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        activity.shareButton.setEnabled(true);
    }

    @Override
    public final void onFailure(String error) {
        super.onFailure(error);
        // The error text from the request layer is shown to the user as it is.
        activity.showMessage(error);
        activity.shareButton.setEnabled(true);
    }
}
