/*
 * Click handler for one banner page. It reads the page's HomeBanner through
 * BannerPagerItem.getData and starts an ACTION_VIEW intent for its url from the page's activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.zallenor.app.type.HomeBanner;
import com.zallenor.app.widget.BannerPagerItem;

/**
 * Opens the tapped banner's url in the app that views web pages; a banner without url does
 * nothing.
 */
public final class BannerItemClickListener implements View.OnClickListener {

	final BannerPagerItem item;

	public BannerItemClickListener(final BannerPagerItem item) {
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		HomeBanner banner = (HomeBanner) BannerPagerItem.getData(item);
		// A page with no data, or with a null or empty url, returns before any intent is built.
		if (banner == null || TextUtils.isEmpty(banner.url)) {
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(banner.url));
		// When no app can show the page, the tap does nothing.
		try {
			item.mActivity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
