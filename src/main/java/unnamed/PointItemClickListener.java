/*
 * Opens PointInfoActivity for one point of a PointList, passing that point's id and pics as "id"
 * and "titlePic". The list's mActivity serves both as the intent's context and as the starter.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.list.PointList;
import com.zallenor.app.point.PointInfoActivity;
import com.zallenor.app.type.PointListType;

/**
 * PointListItem内容点击事件,跳转地点详情
 *
 */
public final class PointItemClickListener implements android.view.View.OnClickListener {
        /**
         * The single point this row shows; its fields are read when the click happens.
         */
        private final PointListType.Point point;
        final PointList pointList;

        public PointItemClickListener(PointList pointList, PointListType.Point point) {
            this.pointList = pointList;
            this.point = point;
        }

        public final void onClick(View paramView) {
        	Intent intent = new Intent();
            intent.setClass(pointList.mActivity, PointInfoActivity.class);
            intent.putExtra("id", point.id);
            intent.putExtra("titlePic", point.pics);
            pointList.mActivity.startActivity(intent);
        }
    }
