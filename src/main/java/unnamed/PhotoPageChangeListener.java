/*
 * Page-change listener for PhotoActivity's pager whose three callbacks are empty, so scrolling or
 * selecting a page triggers nothing here.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.zallenor.app.chat.PhotoActivity;

public final class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
	final PhotoActivity activity;

	public PhotoPageChangeListener(PhotoActivity activity) {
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
	}
}
