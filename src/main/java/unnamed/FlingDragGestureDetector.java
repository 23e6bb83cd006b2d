/*
 * Turns single-pointer touch events into drag and fling callbacks on the listener inherited from
 * VersionedGestureDetector. A press records the start point, movement becomes a drag once it
 * travels at least the system touch slop, each later move reports the delta since the last
 * reported point, and releasing a drag fast enough reports a fling. It never reports scaling and
 * consumes every event.
 */
package unnamed;

import android.content.Context;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import com.zallenor.app.chat.widget.photoview.VersionedGestureDetector;

public class FlingDragGestureDetector extends
		VersionedGestureDetector {

	public FlingDragGestureDetector(Context context) {
		final ViewConfiguration configuration = ViewConfiguration
				.get(context);
		minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
		touchSlop = configuration.getScaledTouchSlop();
	}

	final float minFlingVelocity;
	final float touchSlop;

	float lastX;
	float lastY;

	private boolean isDragging;
	private VelocityTracker velocityTracker;

	/**
	 * Subclasses override these two to read a chosen pointer; here they read the event's first
	 * pointer.
	 */
	float getEventX(MotionEvent event) {
		return event.getX();
	}

	float getEventY(MotionEvent event) {
		return event.getY();
	}

	@Override
	public boolean isScaling() {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			velocityTracker = VelocityTracker.obtain();
			velocityTracker.addMovement(event);

			lastX = getEventX(event);
			lastY = getEventY(event);
			isDragging = false;
			break;
		}

		case MotionEvent.ACTION_MOVE: {
			final float x = getEventX(event);
			final float y = getEventY(event);
			final float dx = x - lastX;
			final float dy = y - lastY;

			if (!isDragging) {
				// Example: with a slop of 8, a move of dx 3, dy 4 gives distance 5 and no drag; dx
				// 6, dy 8 gives 10 and starts one.
				isDragging = FloatMath.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
			}

			if (isDragging) {
				listener.onDrag(dx, dy);
				// The last point only advances on reported moves, so before the slop is reached
				// each move is measured from the press.
				lastX = x;
				lastY = y;

				if (velocityTracker != null) {
					velocityTracker.addMovement(event);
				}
			}
			break;
		}

		case MotionEvent.ACTION_CANCEL: {
			// Recycle Velocity Tracker
			if (velocityTracker != null) {
				velocityTracker.recycle();
				velocityTracker = null;
			}
			break;
		}

		case MotionEvent.ACTION_UP: {
			if (isDragging && velocityTracker != null) {
				lastX = getEventX(event);
				lastY = getEventY(event);

				// Compute velocity in pixels per second
				velocityTracker.addMovement(event);
				velocityTracker.computeCurrentVelocity(1000);

				final float vX = velocityTracker.getXVelocity();
				final float vY = velocityTracker.getYVelocity();

				// If the velocity reaches the minimum fling velocity, call
				// listener
				if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
					listener.onFling(lastX, lastY, -vX, -vY);
				}
			}

			// Recycle Velocity Tracker
			if (velocityTracker != null) {
				velocityTracker.recycle();
				velocityTracker = null;
			}
			break;
		}
		}

		return true;
	}
}
