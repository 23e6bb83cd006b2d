/*
 * Sizes the image grid once its width is known. It fits as many cells of image size plus spacing
 * as the width allows, hands the adapter that column width minus the spacing, and then unregisters
 * itself.
 */
package unnamed;

import android.annotation.TargetApi;
import android.view.ViewTreeObserver;
import android.widget.GridView;

import com.zallenor.app.chat.ImageGridFragment;
import com.zallenor.app.chat.video.util.Utils;

public final class ImageGridLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final ImageGridFragment fragment;
	private final GridView gridView;

	public ImageGridLayoutListener(ImageGridFragment fragment, GridView gridView) {
		this.fragment = fragment;
		this.gridView = gridView;
	}

	@TargetApi(android.os.Build.VERSION_CODES.JELLY_BEAN)
	@Override
	public final void onGlobalLayout() {
		// Derive the column count and width from the grid's measured width, then stop listening
		int numColumns = (int) Math.floor(this.gridView.getWidth() / (ImageGridFragment.getImageSize(this.fragment) + ImageGridFragment.getImageSpacing(this.fragment)));
		// A width narrower than one cell, such as 0 before layout, gives 0 columns. The division
		// below is then skipped, and the listener stays registered for the next layout pass.
		if (numColumns > 0) {
			// Continuing the example, 720 / 6 - 4 = 116 pixels per column.
			int columnWidth = this.gridView.getWidth() / numColumns - ImageGridFragment.getImageSpacing(this.fragment);
			ImageGridFragment.getGridAdapter(this.fragment).setColumnWidth(columnWidth);
			// removeOnGlobalLayoutListener exists only from API 16; older releases need the
			// deprecated removeGlobalOnLayoutListener.
			if (Utils.hasJellyBean()) {
				this.gridView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			} else {
				this.gridView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			}
		}
	}
}
