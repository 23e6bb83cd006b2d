/*
 * Handles the response to a cancel-collect request from OtherShopViewActivity. Both outcomes
 * re-enable collectButton, which CollectToggleClickListener2 disables while a request is pending.
 * Failure shows the response text and success shows a fixed message. The button's selected state
 * is not touched here.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.other.OtherShopViewActivity;

public final class CancelCollectCallBack extends CallBack {
    final OtherShopViewActivity activity;

    public CancelCollectCallBack(OtherShopViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(String response) {
        super.onFailure(response);
        this.activity.showMessage(response);
        this.activity.collectButton.setEnabled(true);
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        try {
            this.activity.showMessage("取消收藏");
            this.activity.collectButton.setEnabled(true);
            return;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            this.activity.collectButton.setEnabled(true);
        }
    }
}
