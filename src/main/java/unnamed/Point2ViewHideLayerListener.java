/*
 * Click handler that hides addressLayout with GONE; Point2ViewShowLayerListener sets the same
 * layout back to VISIBLE.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.Point2ViewActivity;

public final class Point2ViewHideLayerListener
		implements View.OnClickListener
{
	public Point2ViewHideLayerListener(Point2ViewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.addressLayout.setVisibility(View.GONE);
	}

	final Point2ViewActivity activity;
}
