/*
 * Forwards each scale step from a ScaleGestureDetector to the owning detector's listener as a
 * scale factor and focus point.
 */
package unnamed;

import android.view.ScaleGestureDetector;
import android.view.ScaleGestureDetector.OnScaleGestureListener;

final class ScaleListener
		implements
			OnScaleGestureListener {

	final ScaleAwareGestureDetector owner;

	ScaleListener(ScaleAwareGestureDetector owner) {
		this.owner = owner;
	}

	/**
	 * Returning true marks the step as handled, so the next factor is measured from this one
	 * rather than accumulated.
	 */
	@Override
	public final boolean onScale(ScaleGestureDetector detector) {
		owner.listener.onScale(detector.getScaleFactor(),
				detector.getFocusX(), detector.getFocusY());
		return true;
	}

	/**
	 * Returning true lets every pinch begin.
	 */
	@Override
	public final boolean onScaleBegin(
			ScaleGestureDetector detector) {
		return true;
	}

	@Override
	public final void onScaleEnd(ScaleGestureDetector detector) {
		// Intentionally empty
	}
}
