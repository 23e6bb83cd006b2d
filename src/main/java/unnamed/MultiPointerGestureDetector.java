/*
 * Extends the drag and fling detector to multi-touch by tracking one active pointer id and reading
 * coordinates at that pointer's current index. When the active pointer lifts while others remain,
 * another takes over and the last position is reset to it so the drag does not jump.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;

@TargetApi(Build.VERSION_CODES.ECLAIR)
public class MultiPointerGestureDetector extends
		FlingDragGestureDetector {

	private int activePointerId = -1;
	private int activePointerIndex = 0;

	public MultiPointerGestureDetector(Context context) {
		super(context);
	}

	@Override
	final float getEventX(MotionEvent event) {
		try {
			// activePointerIndex is -1 when the pointer is no longer in the event, so the fallback
			// reads the first pointer.
			return event.getX(activePointerIndex);
		} catch (Exception e) {
			return event.getX();
		}
	}

	@Override
	final float getEventY(MotionEvent event) {
		try {
			return event.getY(activePointerIndex);
		} catch (Exception e) {
			return event.getY();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			activePointerId = event.getPointerId(0);
			break;

		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			activePointerId = -1;
			break;

		case MotionEvent.ACTION_POINTER_UP:
			final int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
			final int pointerId = event.getPointerId(pointerIndex);
			if (pointerId == activePointerId) {
				// Example: if pointer index 0 lifts, index 1 becomes active; any other index hands
				// over to index 0.
				final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
				activePointerId = event.getPointerId(newPointerIndex);
				lastX = event.getX(newPointerIndex);
				lastY = event.getY(newPointerIndex);
			}
			break;
		}

		activePointerIndex = event
				.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
		return super.onTouchEvent(event);
	}
}
