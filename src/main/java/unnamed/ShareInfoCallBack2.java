/*
 * Parses the share settings response into the shop screen's shareType, which ShareClickListener2
 * needs before it can build a link. A failure or malformed body leaves the previous shareType in
 * place. A null parse result overwrites it with null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.other.OtherShopViewActivity;
import com.zallenor.app.type.ShareType;

public final class ShareInfoCallBack2 extends CallBack {
    final OtherShopViewActivity activity;

    public ShareInfoCallBack2(OtherShopViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(String response) {
        super.onFailure(response);
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        try {
            this.activity.shareType = ((ShareType) gson.fromJson(response, ShareType.class));
            return;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }
}
