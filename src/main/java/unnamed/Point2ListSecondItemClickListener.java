/*
 * Opens Point2ViewActivity for the right item of a row, passing that item's id and pics as the
 * "id" and "titlePic" extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.list.Point2list;
import com.zallenor.app.point2.Point2ViewActivity;
import com.zallenor.app.type.PointListType;

import java.util.List;

public final class Point2ListSecondItemClickListener implements View.OnClickListener {

    final Point2list list;
    private final List items;

    public Point2ListSecondItemClickListener(Point2list list, List o) {
        this.list = list;
        this.items = o;
    }

    @Override
    public final void onClick(View v) {
        Intent i = new Intent();
        i.setClass(list.mActivity, Point2ViewActivity.class);
        // Index 1 exists only in two-item rows; the last row of an odd-sized page holds one item,
        // where this call would throw.
        i.putExtra("id", ((PointListType.Point) items.get(1)).id);
        i.putExtra("titlePic", ((PointListType.Point) items.get(1)).pics);
        list.mActivity.startActivity(i);
    }
}
