/*
 * Feeds the photo screen's ViewPager from the activity's list of prebuilt page views. Each page's
 * key object is the View itself: it is added to the container when instantiated and removed when
 * destroyed.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.zallenor.app.food.PhotoActivity;

public final class PhotoPagerAdapter2 extends PagerAdapter {
  final PhotoActivity activity;

  public PhotoPagerAdapter2(PhotoActivity paramPhotoActivity)
  {
    this.activity = paramPhotoActivity;
  }

  public final boolean isViewFromObject(View paramView, Object paramObject)
  {
    // Comparing by identity works because instantiateItem returns the same view it added.
    return paramView == paramObject;
  }

  public final int getCount()
  {
    // The count is read from the live list, so a change to that list needs notifyDataSetChanged.
    return PhotoActivity.getPageViews(activity).size();
  }

  public final void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject)
  {
    paramViewGroup.removeView((View)paramObject);
  }

  public final int getItemPosition(Object paramObject)
  {
    // Keeps the PagerAdapter default, POSITION_UNCHANGED, so pages that already exist are not
    // rebuilt on notifyDataSetChanged.
    return super.getItemPosition(paramObject);
  }

  public final Object instantiateItem(ViewGroup paramViewGroup, int paramInt)
  {
    paramViewGroup.addView((View)PhotoActivity.getPageViews(activity).get(paramInt));
    return PhotoActivity.getPageViews(activity).get(paramInt);
  }
}
