/*
 * Opens Point2ViewActivity from the first item's picture in a search result row, sending that
 * item's id and pics as "id" and "titlePic".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.list.Point2Searchlist;
import com.zallenor.app.point2.Point2ViewActivity;
import com.zallenor.app.type.PointListType;

import java.util.List;

public final class Point2SearchListFirstPicClickListener implements View.OnClickListener {


    final Point2Searchlist searchList;
    private final List items;

    public Point2SearchListFirstPicClickListener(Point2Searchlist searchList, List items) {
        this.searchList = searchList;
        this.items = items;
    }

    @Override
    public final void onClick(View v) {
        Intent i = new Intent();
        i.setClass(searchList.mActivity, Point2ViewActivity.class);
        // Reads the same index 0 element as the row's first-item listener, so a tap on the picture
        // and a tap on the item open the same entry.
        i.putExtra("id", ((PointListType.Point) items.get(0)).id);
        i.putExtra("titlePic", ((PointListType.Point) items.get(0)).pics);
        searchList.mActivity.startActivity(i);
    }
}
