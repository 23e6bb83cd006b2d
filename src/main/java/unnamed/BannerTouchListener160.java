/*
 * Stops the parent of the BannerLayout_160 pager from intercepting touches, calls reload on
 * release (action 1) and pause while moving (action 2).
 */
package unnamed;

import com.zallenor.app.widget.BannerLayout_160;

public final class BannerTouchListener160 implements android.view.View.OnTouchListener {

	final BannerLayout_160 layout;

	public BannerTouchListener160(final BannerLayout_160 layout) {
		this.layout = layout;
	}

	@Override
	public final boolean onTouch(final android.view.View arg0, final android.view.MotionEvent arg1) {
		layout.getViewPager().getParent().requestDisallowInterceptTouchEvent(true);
		if (1 == arg1.getAction()) {
			layout.reload();
		}
		if (2 == arg1.getAction()) {
			layout.pause();
		}
		// False leaves the event unconsumed, so paging still works.
		return false;
	}

}
