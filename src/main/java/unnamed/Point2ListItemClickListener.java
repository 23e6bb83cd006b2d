/*
 * Opens Point2ViewActivity from a Point2list row, sending the id and pics of the first point in
 * its list as the "id" and "titlePic" extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.list.Point2list;
import com.zallenor.app.point2.Point2ViewActivity;
import com.zallenor.app.type.PointListType;

import java.util.List;

/**
 * Point2list 列表项点击事件，跳转到 Point2ViewActivity
 */
public final class Point2ListItemClickListener implements View.OnClickListener {
        private final List<PointListType.Point> points;
        final Point2list pointList;

        public Point2ListItemClickListener(Point2list pointList, List<PointListType.Point> points) {
            this.pointList = pointList;
            this.points = points;
        }

        public final void onClick(View paramView) {
            Intent intent = new Intent();
            intent.setClass(pointList.mActivity, Point2ViewActivity.class);
            // Only index 0 is read, so an empty points list throws IndexOutOfBoundsException on
            // click.
            intent.putExtra("id", points.get(0).id);
            intent.putExtra("titlePic", points.get(0).pics);
            pointList.mActivity.startActivity(intent);

        }
    }
