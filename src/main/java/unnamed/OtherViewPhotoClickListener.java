/*
 * Opens the photo list for the viewed item, passing its uuid and its album under the "pictures"
 * extra. viewType must already be loaded, or the click throws.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.PhotoListActivity;
import com.zallenor.app.other.OtherViewActivity;

public final class OtherViewPhotoClickListener implements View.OnClickListener {

	final OtherViewActivity activity;

	public OtherViewPhotoClickListener(final OtherViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		final Intent intent = new Intent(this.activity.mContext,PhotoListActivity.class);
		intent.putExtra("uuid", this.activity.viewType.uuid);
		intent.putExtra("pictures", this.activity.viewType.album);
		this.activity.startActivity(intent);
	}

}
