/*
 * Click listener that opens Point2ViewActivity for the element at index 0 of a raw list of
 * category-2 entries. It sends that element's id and pictures as the "id" and "titlePic" extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.point2.Point2ViewActivity;
import com.zallenor.app.point2.PointHomeActivity;
import com.zallenor.app.type.PointHomeType;

import java.util.List;

public final class PointHomeCategory2Item0Click implements View.OnClickListener {
	final PointHomeActivity activity;
	private final List categories;

	public PointHomeCategory2Item0Click(PointHomeActivity aThis, List list) {
		activity = aThis;
		categories = list;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, Point2ViewActivity.class);
		// The list must hold at least one element, and that element must be a
		// PointHomeType.Category2. Otherwise get(0) or the cast throws when the user taps.
		intent.putExtra("id", ((PointHomeType.Category2)categories.get(0)).id);
		intent.putExtra("titlePic", ((PointHomeType.Category2)categories.get(0)).pics);
		activity.mActivity.startActivity(intent);
	}

}
