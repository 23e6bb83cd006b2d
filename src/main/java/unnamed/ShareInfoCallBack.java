/*
 * Stores the parsed share settings in activity.shareType, which ShareClickListener needs before it
 * can share.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.food.FoodViewActivity;
import com.zallenor.app.type.ShareType;

// ShareInfoCallBack.java - 分享数据回调
public final class ShareInfoCallBack extends CallBack {
    final FoodViewActivity activity;

    public ShareInfoCallBack(FoodViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String decodeResult) {
        Gson gson = new Gson();
        try {
            activity.shareType = gson.fromJson(decodeResult, ShareType.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String error) {
        // A failure only runs the base handling and leaves shareType unchanged.
        super.onFailure(error);
    }
}
