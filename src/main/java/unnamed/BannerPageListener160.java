/*
 * Keeps the BannerLayout_160 page indicator in step with the pager by passing each selected page
 * index to it; scroll progress and state changes are ignored.
 */
package unnamed;

import com.zallenor.app.widget.BannerLayout_160;

public final class BannerPageListener160 implements android.support.v4.view.ViewPager.OnPageChangeListener {

	final BannerLayout_160 layout;

	public BannerPageListener160(final BannerLayout_160 layout) {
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
