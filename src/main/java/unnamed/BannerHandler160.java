/*
 * Auto-advances a BannerLayout_160 pager by one page per message with what equal to 1, returning
 * to page 0 after the last item.
 */
package unnamed;

import com.zallenor.app.widget.BannerLayout_160;

public final class BannerHandler160 extends android.os.Handler {

	final BannerLayout_160 layout;

	public BannerHandler160(final BannerLayout_160 layout) {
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
						// With 4 items, page 3 becomes 4 and is wrapped to 0.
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
			// Reached after a successful page move; null or empty items skip both the move and
			// this call.
			default:
				super.handleMessage(msg);
				break;
		}

	}

}
