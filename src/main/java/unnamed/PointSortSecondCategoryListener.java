/*
 * Click handler that opens Point2ListActivity for the second category of a row, passing that
 * category's id as the string extra category_id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.point2.Point2ListActivity;
import com.zallenor.app.point2.PointSortActivity;
import com.zallenor.app.type.CategoryType;

import java.util.List;

public final class PointSortSecondCategoryListener implements View.OnClickListener {

    private final List categories;
    final PointSortActivity activity;

    public PointSortSecondCategoryListener(PointSortActivity activity, List categories2) {
        this.activity = activity;
        this.categories = categories2;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity.mContext, Point2ListActivity.class);
        // The list needs at least two elements; rows built by PointSortGroupCallBack can hold only
        // one, and then get(1) throws.
        intent.putExtra("category_id", ((CategoryType) categories.get(1)).id + "");
        activity.startActivity(intent);
    }
}
