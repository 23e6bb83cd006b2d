/*
 * Click handler that hides the sign-in tip container, which the buy, collect and address handlers
 * show when no user is logged in.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.Point2ViewActivity;

public final class Point2ViewHideSignInTipListener
		implements View.OnClickListener
{
	public Point2ViewHideSignInTipListener(Point2ViewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.signInTipContainer.setVisibility(View.GONE);
	}

	final Point2ViewActivity activity;
}
