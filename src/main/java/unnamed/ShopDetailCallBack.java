/*
 * Parses the shop detail response into shopType and fills the shop screen from it: text fields, a
 * banner image loaded through Picasso, and the collect button's selected state. Success and
 * failure both dismiss the loading layout. Only success reveals the detail and scroll views.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.other.OtherShopViewActivity;
import com.zallenor.app.type.OtherShopType;
import com.zallenor.app.util.AsyncImageUtils;

public final class ShopDetailCallBack extends CallBack {
    final OtherShopViewActivity activity;

    public ShopDetailCallBack(OtherShopViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(String response) {
        super.onFailure(response);
        this.activity.showMessage(response);
        this.activity.dismissLoadingLayout();
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        try {
            this.activity.shopType = ((OtherShopType) gson.fromJson(response, OtherShopType.class));
            if (this.activity.shopType != null) {
                this.activity.nameText.setText(this.activity.shopType.title);
                this.activity.infoText.setText(this.activity.shopType.subtitle);
                this.activity.addressText.setText(this.activity.shopType.detail);
                this.activity.phoneText.setText(this.activity.shopType.notice);
                // price appears twice: after a currency sign here, and before a unit suffix in
                // descText below.
                this.activity.priceText.setText("￥" + this.activity.shopType.price);
                // order_num is followed by a fixed suffix, so 12 gives "12" plus that suffix.
                this.activity.hoursText.setText(new StringBuilder(String.valueOf(this.activity.shopType.order_num)).append("人预订").toString());
                this.activity.descText.setText(this.activity.shopType.price + "元");
                AsyncImageUtils.setImagePicasso(this.activity.mContext, this.activity.bannerImage, this.activity.shopType.picture, R.drawable.image_stub);
                // is_collect 0 means not collected; any other value, such as 1, selects the
                // button.
                if (this.activity.shopType.is_collect == 0) {
                    this.activity.collectButton.setSelected(false);
                } else {
                    this.activity.collectButton.setSelected(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.activity.detailLayout.setVisibility(View.VISIBLE);
        this.activity.scrollView.setVisibility(View.VISIBLE);
        this.activity.dismissLoadingLayout();
    }
}
