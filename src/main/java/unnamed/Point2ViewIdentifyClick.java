/*
 * Click listener that hides the activity's second spec container and then opens
 * UserIdentifyActivity from the activity's context. Nothing here makes the container visible again
 * after the user returns.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.point2.Point2ViewActivity;
import com.zallenor.app.user.UserIdentifyActivity;

public final class Point2ViewIdentifyClick implements View.OnClickListener {
	final Point2ViewActivity activity;

	public Point2ViewIdentifyClick(Point2ViewActivity aThis) {
		activity = aThis;
	}

	@Override
	public final void onClick(View view) {
		activity.specContainer2.setVisibility(View.GONE);
		Intent intent = new Intent(activity.mContext, UserIdentifyActivity.class);
		activity.startActivity(intent);
	}

}
