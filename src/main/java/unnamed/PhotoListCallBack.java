/*
 * Builds the photo pager from a server list of pictures. Each Picture becomes an inflated page
 * whose PhotoView loads picture_m asynchronously with a placeholder, and each page is added to the
 * activity's page views. The pager and indicator are then set up from activity.pagerAdapter. On
 * failure, the message is shown and the loading layout is hidden.
 */
package unnamed;

import android.view.View;

import com.mslibs.api.CallBack;
import com.zallenor.app.food.PhotoActivity;
import com.zallenor.app.type.Picture;
import com.zallenor.app.util.AsyncImageUtils;

import java.util.ArrayList;

public final class PhotoListCallBack extends CallBack {
  public PhotoListCallBack(PhotoActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onSuccess(java.lang.String result) {
    final com.google.gson.Gson gson = new com.google.gson.Gson();
    // Gson needs the full ArrayList<Picture> type, which ArrayList.class alone would lose; the
    // TypeToken subclass supplies it.
    final java.lang.reflect.Type type = new PictureListTypeToken(this).getType();
    try {
      final ArrayList<Picture> objectList = ((ArrayList<Picture>)gson.fromJson(result, type));
      if ((objectList != null) && (objectList.size() > 0)) for (int i = 0; i < objectList.size(); i++) {
        // raw resource ids: page layout, its photo view and the placeholder image
        final android.view.View view = activity.layoutInflater.inflate(2130903247, null);
        final uk.co.senab.photoview.PhotoView img = ((uk.co.senab.photoview.PhotoView)view.findViewById(2131166008));
        AsyncImageUtils.setImagePicasso(activity.mContext, img, objectList.get(i).picture_m, 2130837715);
        final java.lang.String pictureUrl = (objectList.get(i)).picture_m;
        PhotoActivity.getPageViews(activity).add(view);
      }
    } catch (java.lang.Exception e) {
      e.printStackTrace();
    }
    // This setup runs after the try even when parsing fails or the list is empty. The indicator
    // stays hidden, the pager opens at activity.pageIndex, and loading is dismissed.
    PhotoActivity.getPagerIndicator(activity).setPagerCountForGray(activity.pagerAdapter.getCount());
    PhotoActivity.getPagerIndicator(activity).setVisibility(View.GONE);
    PhotoActivity.getPhotoPager(activity).setAdapter(activity.pagerAdapter);
    PhotoActivity.getPhotoPager(activity).setCurrentItem(activity.pageIndex);
    PhotoActivity.getPhotoPager(activity).setVisibility(View.VISIBLE);
    activity.dismissLoadingLayout();
  }
  @Override
  public final void onFailure(java.lang.String strMsg) {
    super.onFailure(strMsg);
    activity.showMessage(strMsg);
    activity.dismissLoadingLayout();
  }
    final com.zallenor.app.food.PhotoActivity activity;
}
