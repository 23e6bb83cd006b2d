/*
 * Page-change listener for the loading activity's guide pager that forwards only page selections
 * to the page indicator. Scroll offsets and scroll state are ignored, so the indicator moves when
 * a page is selected rather than following a drag.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.zallenor.app.LoadingActivity;

/**
 * Keeps the guide's page indicator in step with the selected page.
 */
public final class GuidePageListener implements ViewPager.OnPageChangeListener {
	final LoadingActivity activity;

	public GuidePageListener(LoadingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public final void onPageSelected(int position) {
		activity.pagerIndicator.setPagerIndex(position);
	}
}
