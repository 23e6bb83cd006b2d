/*
 * Pager adapter for PhotoViewActivity that builds each page on demand. It inflates a layout, finds
 * its PhotoView and loads the image string at that position through AsyncImageUtils. The page
 * count is the size of the activity's image list.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.zallenor.app.R;
import com.zallenor.app.chat.PhotoViewActivity;
import com.zallenor.app.util.AsyncImageUtils;

import uk.co.senab.photoview.PhotoView;

public final class PhotoViewPagerAdapter extends PagerAdapter {
	final PhotoViewActivity activity;

	public PhotoViewPagerAdapter(PhotoViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final boolean isViewFromObject(View v, Object obj) {
		return v == obj;
	}

	@Override
	public final int getCount() {
		return PhotoViewActivity.getImages(this.activity).size();
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		View view = (View) object;
		container.removeView(view);
	}

	@Override
	public final int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		// With a null parent, the root's layout_ attributes are not applied when inflating; the
		// container supplies params on addView.
		View viewLayout = this.activity.inflater.inflate(2130903237, null);
		PhotoView photoView = (PhotoView) viewLayout.findViewById(R.id.iv_photo);
		// The cast assumes every entry in the image list is a String.
		String imageUri = (String) PhotoViewActivity.getImages(this.activity).get(position);
		AsyncImageUtils.setImagePicasso(this.activity.mActivity, photoView, imageUri, 2130837709);
		container.addView(viewLayout);
		// The returned layout is the page object that isViewFromObject compares and destroyItem
		// removes.
		return viewLayout;
	}
}
