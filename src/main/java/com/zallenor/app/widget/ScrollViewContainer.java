/*
 * Stacks two children and lets the user drag between them: the first child sits at offsetY and the
 * second directly below it, with offsetY kept between 0 and minus the container height. Dragging
 * adjusts offsetY, and a release picks a direction and schedules a ScrollTimerHolder task that
 * works through scrollHandler. The static accessors let those helper classes read and change a
 * container's offset, position and state. Sizes and children are taken on the first measure pass
 * only.
 */
package com.zallenor.app.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.RelativeLayout;

import unnamed.ScrollBottomTouchListener;
import unnamed.ScrollTimerHolder;
import unnamed.ScrollTimerTask;
import unnamed.ScrollTopTouchListener;
import unnamed.ScrollViewContainerHandler;

public class ScrollViewContainer extends RelativeLayout {
	public static final float SPEED = 6.5f;
	private boolean measured = false;

	private int containerHeight;
	private int containerWidth;

	private boolean topEnabled;
	private boolean bottomEnabled;

	private float offsetY;
	private float lastTouchY;

	private View topView;
	private View bottomView;

	// AUTO_UP是向上滑动，AUTO_DOWN是向下滑动
	public static final int AUTO_UP = 0, AUTO_DOWN = 1, DONE = 2;
	/**
	 * position is 0 while the first child is shown and 1 for the second; it changes only when a
	 * drag clamps at either end or through setPosition.
	 */
	private int state = DONE, position = 0;

	private ScrollTimerHolder scroller;

	private VelocityTracker velocityTracker;
	/**
	 * At 0, moves drag. At -1, after a pointer change, one move is skipped. Any positive count
	 * blocks the rest of the gesture until the next press.
	 */
	private int ignoredMoves;

	/**
	 * Field initializers run before each constructor body, so the handler exists when initScroller
	 * hands it to the ScrollTimerHolder.
	 */
	private Handler scrollHandler = new ScrollViewContainerHandler(this);;

	public ScrollViewContainer(Context context) {
		super(context);
		initScroller();
	}

	public ScrollViewContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		initScroller();
	}

	public ScrollViewContainer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initScroller();
	}

	private View.OnTouchListener topTouchListener = new ScrollBottomTouchListener(this);
	private View.OnTouchListener bottomTouchListener = new ScrollTopTouchListener(this);

	public static int getContainerHeight(ScrollViewContainer container) {
		return container.containerHeight;
	}

	public static void setBottomEnabled(ScrollViewContainer container, boolean bottomEnabled) {
		container.bottomEnabled = bottomEnabled;
	}

	public static void setTopEnabled(ScrollViewContainer container, boolean topEnabled) {
		container.topEnabled = topEnabled;
	}

	public static int getState(ScrollViewContainer container) {
		return container.state;
	}

	public static void setStateDone(ScrollViewContainer container) {
		container.state = DONE;
	}

	public static void setPosition(ScrollViewContainer container, int position) {
		container.position = position;
	}

	public static int getPosition(ScrollViewContainer container) {
		return container.position;
	}

	public static float getOffsetY(ScrollViewContainer container) {
		return container.offsetY;
	}

	public static void setOffsetY(ScrollViewContainer container, float offsetY) {
		container.offsetY = offsetY;
	}

	public static ScrollTimerHolder getScroller(ScrollViewContainer container) {
		return container.scroller;
	}

	private void initScroller() {
		scroller = new ScrollTimerHolder(this, scrollHandler);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent e) {
		switch (e.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			if (velocityTracker == null) {
				velocityTracker = VelocityTracker.obtain();
			} else {
				velocityTracker.clear();
			}
			lastTouchY = e.getY();
			velocityTracker.addMovement(e);
			ignoredMoves = 0;
			break;

		case MotionEvent.ACTION_MOVE:
			velocityTracker.addMovement(e);
			// Example: with height 1000 and position 0, a finger moving from y=300 to y=250
			// changes offsetY by -50. Dragging past -1000 clamps it there and sets position 1.
			if (topEnabled && position == 0 && ignoredMoves == 0) {
				offsetY += (e.getY() - lastTouchY);
				if (offsetY > 0) {
					offsetY = 0;
					position = 0;
				} else if (offsetY < -containerHeight) {
					offsetY = -containerHeight;
					position = 1;
				}
				// Once the drag passes 8 pixels, the event is rewritten to ACTION_CANCEL before it
				// reaches the children, so they stop handling the gesture; the bottom case mirrors
				// this.
				if (offsetY < -8.0f) {
					e.setAction(MotionEvent.ACTION_CANCEL);
				}
			} else if (bottomEnabled && position == 1 && ignoredMoves == 0) {
				offsetY += (e.getY() - lastTouchY);
				if (offsetY < -containerHeight) {
					offsetY = -containerHeight;
					position = 1;
				} else if (offsetY > 0) {
					offsetY = 0;
					position = 0;
				}
				if (offsetY > (8-containerHeight)) {
					e.setAction(MotionEvent.ACTION_CANCEL);
				}
			} else {
				// ignore the blindly bouncing
				ignoredMoves++;
			}
			lastTouchY = e.getY();
			requestLayout();
			break;

		case MotionEvent.ACTION_UP:
			lastTouchY = e.getY();
			velocityTracker.addMovement(e);
			velocityTracker.computeCurrentVelocity(700);
			float yv = velocityTracker.getYVelocity();
			// Only a drag left between the two resting offsets starts auto-scroll. A slow release
			// snaps to the nearer page: height 1000 and offsetY -600 give AUTO_UP. A fast release
			// follows the finger, so upward velocity gives AUTO_UP.
			if (offsetY != 0 && offsetY != -containerHeight) {
				if (Math.abs(yv) < 500) {
					if (offsetY <= -containerHeight / 2) {
						state = AUTO_UP;
					} else if (offsetY > -containerHeight / 2) {
						state = AUTO_DOWN;
					}
				} else {
					if (yv < 0) {
						state = AUTO_UP;
					} else {
						state = AUTO_DOWN;
					}
				}
				// restart the auto-scroll timer
				ScrollTimerHolder scroller = this.scroller;
				// Cancelling the previous task before scheduling a new one every 2 milliseconds
				// leaves only one task from this method running.
				if (scroller.task != null) {
					scroller.task.cancel();
					scroller.task = null;
				}
				scroller.task = new ScrollTimerTask(scroller, scroller.handler);
				scroller.timer.schedule(scroller.task, 0L, 2L);
			}
			break;

		case MotionEvent.ACTION_POINTER_DOWN:
		case MotionEvent.ACTION_POINTER_UP:
			// A second finger arriving or leaving sets -1, so the next move is skipped and
			// increments the count back to 0.
			ignoredMoves = -1;
			break;
		}
		// The event, possibly rewritten to a cancel, always reaches the children, and returning
		// true keeps the whole gesture coming here.
		super.dispatchTouchEvent(e);
		return true;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Example: a first child 1000 tall with offsetY -400 spans -400 to 600, and the second
		// child starts at 600.
		topView.layout(0, (int) offsetY, containerWidth, topView.getMeasuredHeight() + (int) offsetY);
		bottomView.layout(0, topView.getMeasuredHeight() + (int) offsetY, containerWidth,
				topView.getMeasuredHeight() + (int) offsetY + bottomView.getMeasuredHeight());
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (!measured) {
			measured = true;
			containerHeight = getMeasuredHeight();
			containerWidth = getMeasuredWidth();
			topView = getChildAt(0);
			bottomView = getChildAt(1);
			bottomView.setOnTouchListener(bottomTouchListener);
			topView.setOnTouchListener(topTouchListener);
		}
	}
}
