/*
 * Advances a BannerLayout's pager one page for each message whose what is 1, wrapping back to the
 * first page after the last.
 */
package unnamed;

import com.zallenor.app.widget.BannerLayout;

public final class BannerHandler extends android.os.Handler {

	final BannerLayout layout;

	public BannerHandler(final BannerLayout layout) {
		this.layout = layout;
	}

	@Override
	public final void handleMessage(final android.os.Message msg) {
		switch (msg.what) {
			case 1:
				if (layout.items != null) {
					if (layout.items.size() != 0) {
						int currentItem = layout.getViewPager().getCurrentItem();
						currentItem++;
						// Wrap example: with 3 items, page 2 becomes 3, which is reset to 0.
						if (currentItem >= layout.items.size()) {
							currentItem = 0;
						}
						layout.getViewPager().setCurrentItem(currentItem, true);
					} else {
						break;
					}
				} else {
					break;
				}
			// Case 1 falls through to here after moving the page; a null or empty item list breaks
			// out before it.
			default:
				super.handleMessage(msg);
				break;
		}

	}

}
