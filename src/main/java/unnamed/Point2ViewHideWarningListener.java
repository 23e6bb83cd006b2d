/*
 * Click handler that hides specContainer2, the container the buy handler shows when
 * authInfo.status is -1, letting the user dismiss it.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.Point2ViewActivity;

public final class Point2ViewHideWarningListener implements View.OnClickListener
{
	public Point2ViewHideWarningListener(Point2ViewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		this.activity.specContainer2.setVisibility(View.GONE);
	}

	final Point2ViewActivity activity;
}
