/*
 * Keeps the BannerLayout's page indicator in step with its pager: each newly selected page index
 * goes to the indicator, and scroll events are ignored.
 */
package unnamed;

import com.zallenor.app.widget.BannerLayout;

public final class BannerPageListener implements android.support.v4.view.ViewPager.OnPageChangeListener {

	final BannerLayout layout;

	public BannerPageListener(final BannerLayout layout) {
		this.layout = layout;
	}

	@Override
	public final void onPageScrollStateChanged(final int arg0) {
	}

	@Override
	public final void onPageScrolled(final int arg0, final float arg1, final int arg2) {
	}

	@Override
	public final void onPageSelected(final int arg0) {
		layout.getIndicator().setPagerIndex(arg0);
	}

}
