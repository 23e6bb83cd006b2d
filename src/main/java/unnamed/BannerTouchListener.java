/*
 * On any banner touch, stops the pager's parent from taking the gesture, reloads the layout on
 * ACTION_UP (1) and pauses it on ACTION_MOVE (2).
 */
package unnamed;

import com.zallenor.app.widget.BannerLayout;

public final class BannerTouchListener implements android.view.View.OnTouchListener {

	final BannerLayout layout;

	public BannerTouchListener(final BannerLayout layout) {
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
		// Returning false lets the pager still handle the touch itself.
		return false;
	}

}
