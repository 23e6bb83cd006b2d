/*
 * Click handler that hides the sign-in tip and starts UserSigninActivity with the extra type set
 * to 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.point2.Point2ViewActivity;
import com.zallenor.app.user.UserSigninActivity;

public final class Point2ViewSignInTipListener implements View.OnClickListener
{
	public Point2ViewSignInTipListener(Point2ViewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		// The tip is hidden before the launch, so it is no longer showing when the user comes back
		// to this screen.
		activity.signInTipContainer.setVisibility(View.GONE);
		Intent intent = new Intent(activity.mContext, UserSigninActivity.class);
		intent.putExtra("type", 1);
		activity.startActivity(intent);
	}

	final Point2ViewActivity activity;
}
