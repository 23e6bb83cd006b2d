/*
 * Click handler that opens Point2ListActivity for the first category of a row, passing that
 * category's id as the string extra category_id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.point2.Point2ListActivity;
import com.zallenor.app.point2.PointSortActivity;
import com.zallenor.app.type.CategoryType;

import java.util.List;

public final class PointSortFirstCategoryListener implements View.OnClickListener {

    private final List categories;
    final PointSortActivity activity;

    public PointSortFirstCategoryListener(PointSortActivity activity, List categories2) {
        this.activity = activity;
        this.categories = categories2;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity.mContext, Point2ListActivity.class);
        // The list must hold at least one CategoryType; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        intent.putExtra("category_id", ((CategoryType) categories.get(0)).id + "");
        activity.startActivity(intent);
    }
}
