/*
 * Click handler that makes addressLayout visible; the spec confirm and hide-layer handlers set it
 * back to GONE.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.Point2ViewActivity;

public final class Point2ViewShowLayerListener
		implements View.OnClickListener
{
	public Point2ViewShowLayerListener(Point2ViewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{

		activity.addressLayout.setVisibility(View.VISIBLE);
	}

	final Point2ViewActivity activity;
}
