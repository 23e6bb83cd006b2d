/*
 * Keeps the photo screen's pager indicator in step with the ViewPager. Each newly selected page
 * index goes to setPagerIndex, and scroll events are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.zallenor.app.food.PhotoActivity;

public final class PhotoPageChangeListener2 implements ViewPager.OnPageChangeListener {
  final PhotoActivity activity;

  public PhotoPageChangeListener2(PhotoActivity paramPhotoActivity)
  {
    this.activity = paramPhotoActivity;
  }

  public final void onPageScrollStateChanged(int paramInt)
  {
  }

  public final void onPageScrolled(int paramInt1, float paramFloat, int paramInt2)
  {
  }

  public final void onPageSelected(int paramInt)
  {
    PhotoActivity.getPagerIndicator(this.activity).setPagerIndex(paramInt);
  }
}
