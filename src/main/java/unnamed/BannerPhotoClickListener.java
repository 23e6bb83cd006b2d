/*
 * On click, copies the bannar field of every banner, in list order, into a string list and opens
 * PhotoActivity with it under the "images" extra. An empty banner list still opens the screen with
 * an empty list. The intent is built from mContext but started through mActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.PhotoActivity;
import com.zallenor.app.widget.BannerPagerItem_160;

import java.util.ArrayList;

public final class BannerPhotoClickListener implements View.OnClickListener {
    final BannerPagerItem_160 banner;

    public BannerPhotoClickListener(BannerPagerItem_160 banner) {
        this.banner = banner;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(banner.mContext, PhotoActivity.class);
        ArrayList<String> imgs = new ArrayList<String>();
        for (int i = 0; i < banner.banners.size(); i++) {
            imgs.add(banner.banners.get(i).bannar);
        }
        intent.putExtra("images", imgs);
        banner.mActivity.startActivity(intent);
    }
}
