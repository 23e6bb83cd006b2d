/*
 * Click listener that ends the Point2ViewActivity it was built with by calling finish() on it.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.Point2ViewActivity;

public final class Point2ViewCloseClick implements View.OnClickListener {
	final Point2ViewActivity activity;

	public Point2ViewCloseClick(Point2ViewActivity aThis) {
		activity = aThis;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}

}
