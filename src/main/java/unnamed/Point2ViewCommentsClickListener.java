/*
 * Click handler that opens CommentListActivity for the current item, passing pointInfo.uuid as the
 * uuid extra; pointInfo must already be loaded when the click happens.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.point2.CommentListActivity;
import com.zallenor.app.point2.Point2ViewActivity;

public final class Point2ViewCommentsClickListener
		implements View.OnClickListener
{
	public Point2ViewCommentsClickListener(Point2ViewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent(activity.mContext, CommentListActivity.class);
		intent.putExtra("uuid", activity.pointInfo.uuid);
		activity.startActivity(intent);
	}

	final Point2ViewActivity activity;
}
