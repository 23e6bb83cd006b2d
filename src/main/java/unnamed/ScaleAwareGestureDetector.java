/*
 * Adds pinch scaling on top of the multi-pointer drag and fling detection: every event goes to a
 * ScaleGestureDetector first, whose ScaleListener forwards scale steps, and then to the parent's
 * handling.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ScaleGestureDetector.OnScaleGestureListener;

@TargetApi(Build.VERSION_CODES.FROYO)
public final class ScaleAwareGestureDetector extends
		MultiPointerGestureDetector {

	private final ScaleGestureDetector scaleDetector;
	private final OnScaleGestureListener scaleListener;

	public ScaleAwareGestureDetector(Context context) {
		super(context);

		scaleListener = new ScaleListener(this);
		scaleDetector = new ScaleGestureDetector(context,
				scaleListener);
	}

	/**
	 * Reports scaling only while the platform detector has a pinch in progress.
	 */
	@Override
	public final boolean isScaling() {
		return scaleDetector.isInProgress();
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		return super.onTouchEvent(event);
	}

}
