/*
 * Handles the shop-info reply. Gson parses it into the activity's foodType. The name, phone,
 * address and cover image go into the views, and the parsed coordinates are stored before
 * setMapAddress runs. Whatever happens during parsing, the content and map are then shown and the
 * loading layout is closed. A failed request instead shows a tips layout whose retry button,
 * ShopInfoRetryListener, repeats the request.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.other.View2Activity;
import com.zallenor.app.type.FoodType;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.widget.FLActivity;

public final class ShopInfoCallBack extends CallBack {

    final View2Activity activity;

    public ShopInfoCallBack(View2Activity view2Activity) {
        this.activity = view2Activity;
    }

    public final void onSuccess(String str) {
        Gson gson = new Gson();
        try {
            this.activity.foodType = gson.fromJson(str, FoodType.class);
            // A null parse result leaves every view and the coordinates as they were.
            if (this.activity.foodType != null) {
                this.activity.addressText.setText(this.activity.foodType.name);
                this.activity.phoneText.setText("电话：" + this.activity.foodType.fixed_phone + " ");
                this.activity.hoursText.setText("地址：" + this.activity.foodType.address);
                // drawable resource id
                AsyncImageUtils.setImagePicasso(this.activity.mContext, this.activity.navImage, this.activity.foodType.cover_image, 2130837710);
                // These coordinates are also the destination NavigateClickListener uses.
                this.activity.latitude = MsStringUtils.str2double(this.activity.foodType.lat);
                this.activity.longitude = MsStringUtils.str2double(this.activity.foodType.lng);
                this.activity.setMapAddress();
            }
        } catch (Exception e) {
            // Any exception, from parsing or from filling views, is only printed; views already
            // set before it keep their new text.
            e.printStackTrace();
        }
        // Content and map are shown after every reply, even one that could not
        // be parsed.
        this.activity.contentLayout.setVisibility(View.VISIBLE);
        this.activity.mapView.setVisibility(View.VISIBLE);
        this.activity.dismissLoadingLayout();
    }

    public final void onFailure(String str) {
        // The failure string becomes the tip's detail, and its button reissues the request.
        super.onFailure(str);
        ((FLActivity) this.activity.mActivity).showTipsLayout("连接失败", str, "重试", new ShopInfoRetryListener(this));
    }
}
