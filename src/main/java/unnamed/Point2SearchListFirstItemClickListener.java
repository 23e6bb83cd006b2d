/*
 * Opens Point2ViewActivity for the left item of a search result row, sending its id and pics under
 * the "id" and "titlePic" keys.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.list.Point2Searchlist;
import com.zallenor.app.point2.Point2ViewActivity;
import com.zallenor.app.type.PointListType;

import java.util.List;

public final class Point2SearchListFirstItemClickListener implements View.OnClickListener {

    final Point2Searchlist searchList;
    private final List items;

    public Point2SearchListFirstItemClickListener(Point2Searchlist searchList, List items) {
        this.searchList = searchList;
        this.items = items;
    }

    @Override
    public final void onClick(View v) {
        Intent i = new Intent();
        i.setClass(searchList.mActivity, Point2ViewActivity.class);
        // Every row from the pairing has at least one element, so index 0 is always present.
        i.putExtra("id", ((PointListType.Point) items.get(0)).id);
        i.putExtra("titlePic", ((PointListType.Point) items.get(0)).pics);
        searchList.mActivity.startActivity(i);
    }
}
