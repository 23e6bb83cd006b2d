/*
 * Click listener bound to one category-1 entry. It opens Point2ViewActivity for that entry,
 * passing the entry's id and pictures as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.point2.Point2ViewActivity;
import com.zallenor.app.point2.PointHomeActivity;
import com.zallenor.app.type.PointHomeType;

public final class PointHomeCategory1Click implements View.OnClickListener {
	final PointHomeActivity activity;
	private final PointHomeType.Category1 category;

	public PointHomeCategory1Click(PointHomeActivity aThis, PointHomeType.Category1 category11) {
		activity = aThis;
		category = category11;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, Point2ViewActivity.class);
		// The keys "id" and "titlePic" are the same ones the category-2 item listeners use, so
		// Point2ViewActivity gets the same extras whichever listener opens it.
		intent.putExtra("id", category.id);
		intent.putExtra("titlePic", category.pics);
		activity.mActivity.startActivity(intent);
	}

}
