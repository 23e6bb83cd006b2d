/*
 * Shares the shop when the user is logged in; otherwise it shows buttonBar. Nothing happens until
 * ShareInfoCallBack2 has stored shareType.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.other.OtherShopViewActivity;

public final class ShareClickListener2 implements View.OnClickListener {
    final OtherShopViewActivity activity;

    public ShareClickListener2(OtherShopViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.mApp.isLogged() == true) {
            if (this.activity.shareType == null) {
                return;
            }
            // Needs at least three param names. With url "u", params a, b, c, phone "p" and uuid
            // "x", the link is u?a=2&b=p&c=x.
            String shareUrl = this.activity.shareType.url + "?" + this.activity.shareType.param.get(0) + "=2&" + this.activity.shareType.param.get(1) + "=" + this.activity.phone + "&" + this.activity.shareType.param.get(2) + "=" + this.activity.shopType.uuid;
            OtherShopViewActivity.openShare(this.activity, this.activity.shopType.title, shareUrl, "分享商家商品：" + this.activity.shopType.title, this.activity.shopType.picture);
            return;
        }
        this.activity.buttonBar.setVisibility(View.VISIBLE);
    }
}
