/*
 * Click handler built for one CategoryType. It opens SortSreachListActivity with the category's id
 * in the extra "id" and its name in the extra "name".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.point.PointSearchActivity;
import com.zallenor.app.point.SortSreachListActivity;
import com.zallenor.app.type.CategoryType;

public final class PointSearchCategoryListener implements View.OnClickListener {
	final PointSearchActivity activity;
	private final CategoryType category;

	public PointSearchCategoryListener(final PointSearchActivity activity,
			final CategoryType category) {
		this.activity = activity;
		this.category = category;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(this.activity.mActivity, SortSreachListActivity.class);
		// Appending the id to a StringBuilder turns it into a String extra, for example 12 becomes
		// "12".
		intent.putExtra("id", new StringBuilder().append(this.category.id).toString());
		intent.putExtra("name", this.category.name);
		this.activity.mActivity.startActivity(intent);
	}
}
