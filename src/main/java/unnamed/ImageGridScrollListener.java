/*
 * Links the grid's scroll state to the fragment's image resizer, so work pauses during a fling on
 * pre-Honeycomb devices and resumes on any other state.
 */
package unnamed;

import android.widget.AbsListView;

import com.zallenor.app.chat.ImageGridFragment;
import com.zallenor.app.chat.video.util.Utils;

public final class ImageGridScrollListener implements AbsListView.OnScrollListener {
	final ImageGridFragment fragment;

	public ImageGridScrollListener(ImageGridFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		// Pause image loading while flinging on pre-Honeycomb devices
		if (scrollState == 2) {
			if (Utils.hasHoneycomb()) {
				// On Honeycomb and later a fling leaves the pause flag as it was.
				return;
			}
			ImageGridFragment.getImageResizer(this.fragment).setPauseWork(true);
		} else {
			// Idle and touch scrolling resume loading on every version.
			ImageGridFragment.getImageResizer(this.fragment).setPauseWork(false);
		}
	}
}
