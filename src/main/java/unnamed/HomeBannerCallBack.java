/*
 * Handles the home-ad response by parsing the JSON text into a banner list stored on the home
 * activity. When the list has entries, the banner layout is updated, refreshed with it and shown.
 * A null or empty list hides the layout, and a parse error is only printed.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.tab.TabHomeActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 首页广告
 * 
 */
public final class HomeBannerCallBack extends CallBack {

	final TabHomeActivity activity;

	public HomeBannerCallBack(final TabHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String t) {
		Gson gson = new Gson();
		// The token subclass carries ArrayList<HomeBanner> in its generic superclass, letting Gson
		// build typed banner elements rather than plain maps.
		Type type = new HomeBannerTypeToken(this).getType();
		try {
			activity.homeBanners = gson.fromJson(t, type);
			if (activity.homeBanners != null && activity.homeBanners.size() > 0) {
				activity.bannerLayout.update(activity.mActivity);
				activity.bannerLayout.refresh(activity.homeBanners, 1);
				activity.bannerLayout.setVisibility(View.VISIBLE);
			} else {
				activity.bannerLayout.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String t) {
		super.onFailure(t);
	}
}
