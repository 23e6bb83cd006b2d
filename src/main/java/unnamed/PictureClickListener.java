/*
 * Opens PhotoActivity for one picture of the photo list. One listener is made per grid position,
 * and on click it looks up that picture's uuid and passes it as the id extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.PhotoActivity;
import com.zallenor.app.food.PhotoListActivity;
import com.zallenor.app.type.Picture;

public final class PictureClickListener implements View.OnClickListener {
  final PhotoListActivity.MyImageAdapter adapter;
  private final int position;

  public PictureClickListener(PhotoListActivity.MyImageAdapter paramMyImageAdapter, int paramInt)
  {
    this.adapter = paramMyImageAdapter;
    this.position = paramInt;
  }

  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent();
    // The adapter's activity supplies its mContext as the intent's context and also starts the
    // intent itself.
    localIntent.setClass(PhotoListActivity.MyImageAdapter.getActivity(this.adapter).mContext, PhotoActivity.class);
    // The position is read at click time against the adapter's current pictures list, so the list
    // must still hold that index.
    localIntent.putExtra("id", ((Picture) PhotoListActivity.MyImageAdapter.getPictures(this.adapter).get(this.position)).uuid);
    PhotoListActivity.MyImageAdapter.getActivity(this.adapter).startActivity(localIntent);
  }
}
