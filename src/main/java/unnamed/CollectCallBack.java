/*
 * Handles the response to a collect request. Failure shows the response text and success shows a
 * fixed message. Both re-enable collectButton, which CollectToggleClickListener2 disables while
 * the request runs. The selected state set by that listener is not changed here on either outcome.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.other.OtherShopViewActivity;

public final class CollectCallBack extends CallBack {
    final OtherShopViewActivity activity;

    public CollectCallBack(OtherShopViewActivity activity) {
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
            this.activity.showMessage("收藏成功");
            this.activity.collectButton.setEnabled(true);
            return;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            this.activity.collectButton.setEnabled(true);
        }
    }
}
