/*
 * Pager adapter over the views PhotoActivity already holds. The page count is that list's size,
 * each page object is the view itself, and views are added to or removed from the container when
 * the pager asks.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.zallenor.app.chat.PhotoActivity;

public final class PhotoPagerAdapter extends PagerAdapter {
	final PhotoActivity activity;

	public PhotoPagerAdapter(PhotoActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final boolean isViewFromObject(View v, Object obj) {
		// Identity comparison works because instantiateItem returns the same view it adds.
		return v == obj;
	}

	@Override
	public final int getCount() {
		return PhotoActivity.getViews(this.activity).size();
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public final int getItemPosition(Object object) {
		// The inherited result is POSITION_UNCHANGED, so notifyDataSetChanged keeps existing pages
		// where they are.
		return super.getItemPosition(object);
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		container.addView((View) PhotoActivity.getViews(this.activity).get(position));
		return PhotoActivity.getViews(this.activity).get(position);
	}
}
