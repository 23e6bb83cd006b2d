/*
 * Shows a drawable that can be zoomed and panned. baseMatrix fits the picture into the padded
 * view, and suppMatrix holds the user's zoom and pan; getDrawMatrix combines them for
 * setImageMatrix. Touch events go to a tap detector for double-tap zoom steps and clicks, and to a
 * VersionedGestureDetector whose drag, scale and fling callbacks change suppMatrix. After every
 * change checkAndDisplayMatrix centres or clamps the picture. update resets both matrices when the
 * picture or the view size changes.
 */
package com.zallenor.app.chat.widget.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.OverScroller;

/**
 * An ImageView that shows its whole picture and lets it be zoomed (pinch, double tap) and moved
 * (drag, fling). A single tap is a click.
 */
public class PhotoView extends ImageView implements VersionedGestureDetector.OnGestureListener {
	/**
	 * Scales are relative to the fitted picture: 1 shows it whole, 1.75 and 3 are the double-tap
	 * steps, and 3 is also the pinch ceiling.
	 */
	private static final float MIN_SCALE = 1.0f;
	private static final float MID_SCALE = 1.75f;
	private static final float MAX_SCALE = 3.0f;

	// fits the picture in the view; the user's zoom and moves go on top of it
	private final Matrix baseMatrix = new Matrix();
	private final Matrix suppMatrix = new Matrix();
	/**
	 * Reused for every frame to avoid allocating; getDrawMatrix overwrites it each time.
	 */
	private final Matrix drawMatrix = new Matrix();
	private final RectF displayRect = new RectF();
	private final float[] matrixValues = new float[9];

	private VersionedGestureDetector scaleDragDetector;
	private GestureDetector gestureDetector;
	private FlingRunnable currentFlingRunnable;

	public PhotoView(Context context) {
		this(context, null);
	}

	public PhotoView(Context context, AttributeSet attr) {
		this(context, attr, 0);
	}

	public PhotoView(Context context, AttributeSet attr, int defStyle) {
		super(context, attr, defStyle);
		// Calls super because the image matrix only takes effect with ScaleType.MATRIX.
		super.setScaleType(ScaleType.MATRIX);
		scaleDragDetector = VersionedGestureDetector.newInstance(context, this);
		gestureDetector = new GestureDetector(context, new TapListener());
		update();
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		update();
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		update();
	}

	@Override
	public void setImageURI(Uri uri) {
		super.setImageURI(uri);
		update();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		update();
	}

	/**
	 * The current zoom, 1 for the whole picture.
	 */
	public float getScale() {
		suppMatrix.getValues(matrixValues);
		// Reads the X scale of suppMatrix alone, so the fit in baseMatrix is left out; this holds
		// while the matrix carries only scales and translations.
		return matrixValues[Matrix.MSCALE_X];
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (getDrawable() == null) {
			return super.onTouchEvent(ev);
		}
		ViewParent parent = getParent();
		switch (ev.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			// a zoomed picture keeps the drags from a pager around it
			if (parent != null) {
				// While zoomed in, the parent may not steal the gesture, so drags pan the picture;
				// at scale 1 a surrounding pager can still swipe.
				parent.requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE);
			}
			cancelFling();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Pinching may take the scale down to half; on release anything below 1 is zoomed back
			// to the whole picture around its centre.
			if (getScale() < MIN_SCALE) {
				RectF rect = getDisplayRect();
				zoomTo(MIN_SCALE, rect.centerX(), rect.centerY());
			}
			break;
		}
		// Both detectors see every event, so one gesture can give a double tap and a drag.
		gestureDetector.onTouchEvent(ev);
		scaleDragDetector.onTouchEvent(ev);
		return true;
	}

	@Override
	public void onDrag(float dx, float dy) {
		// Drags reported during a pinch are ignored; the scale step moves the picture itself
		// through its focus point.
		if (scaleDragDetector.isScaling()) {
			return;
		}
		suppMatrix.postTranslate(dx, dy);
		checkAndDisplayMatrix();
	}

	@Override
	public void onFling(float startX, float startY, float velocityX, float velocityY) {
		currentFlingRunnable = new FlingRunnable(getContext());
		currentFlingRunnable.fling(getImageViewWidth(), getImageViewHeight(), (int) velocityX, (int) velocityY);
		post(currentFlingRunnable);
	}

	@Override
	public void onScale(float scaleFactor, float focusX, float focusY) {
		float scale = getScale();
		// Blocks only steps away from the range: at scale 3.2 a factor of 1.1 is refused but 0.9
		// is applied, and below 0.5 only growing factors get through.
		if ((scale < MAX_SCALE || scaleFactor < 1f) && (scale > MIN_SCALE / 2 || scaleFactor > 1f)) {
			suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
			checkAndDisplayMatrix();
		}
	}

	private void zoomTo(float scale, float focusX, float focusY) {
		// Relative factor from the current scale: going from 1.75 to 3 multiplies by 3 / 1.75 ≈
		// 1.714 around the focus.
		float deltaScale = scale / getScale();
		suppMatrix.postScale(deltaScale, deltaScale, focusX, focusY);
		checkAndDisplayMatrix();
	}

	private void cancelFling() {
		if (currentFlingRunnable != null) {
			currentFlingRunnable.cancelFling();
			currentFlingRunnable = null;
		}
	}

	/**
	 * A new picture or view size: the picture is fitted anew, unzoomed.
	 */
	private void update() {
		// ImageView's constructor can call the overridden setters before this class's fields are
		// set, so a null detector means update must wait.
		if (scaleDragDetector == null) {
			// still in ImageView's constructor
			return;
		}
		cancelFling();
		Drawable d = getDrawable();
		baseMatrix.reset();
		suppMatrix.reset();
		if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
			RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
			RectF dst = new RectF(0, 0, getImageViewWidth(), getImageViewHeight());
			// CENTER fits the whole picture inside the padded view, keeping its aspect ratio, and
			// centres it; a drawable with no intrinsic size is left unfitted.
			baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
		}
		setImageMatrix(getDrawMatrix());
	}

	private Matrix getDrawMatrix() {
		drawMatrix.set(baseMatrix);
		// postConcat applies the user's zoom and pan after the fit, in view coordinates, which is
		// why focus points and drag deltas can be given in view pixels.
		drawMatrix.postConcat(suppMatrix);
		return drawMatrix;
	}

	/**
	 * Where the picture is drawn in the view now.
	 */
	private RectF getDisplayRect() {
		Drawable d = getDrawable();
		if (d == null) {
			displayRect.setEmpty();
		} else {
			displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
			getDrawMatrix().mapRect(displayRect);
		}
		return displayRect;
	}

	/**
	 * Keeps the picture centred where it is smaller than the view, and the view covered where
	 * it is bigger.
	 */
	private void checkAndDisplayMatrix() {
		RectF rect = getDisplayRect();
		float deltaX = 0;
		float deltaY = 0;
		int viewHeight = getImageViewHeight();
		// A picture shorter than the view is centred: in a view 1000 high, a picture 600 tall with
		// its top at 300 moves by (400 / 2) - 300 = -100. A taller one is pulled back so that no
		// gap shows above or below.
		if (rect.height() <= viewHeight) {
			deltaY = (viewHeight - rect.height()) / 2 - rect.top;
		} else if (rect.top > 0) {
			deltaY = -rect.top;
		} else if (rect.bottom < viewHeight) {
			deltaY = viewHeight - rect.bottom;
		}
		int viewWidth = getImageViewWidth();
		if (rect.width() <= viewWidth) {
			deltaX = (viewWidth - rect.width()) / 2 - rect.left;
		} else if (rect.left > 0) {
			deltaX = -rect.left;
		} else if (rect.right < viewWidth) {
			deltaX = viewWidth - rect.right;
		}
		suppMatrix.postTranslate(deltaX, deltaY);
		setImageMatrix(getDrawMatrix());
	}

	private int getImageViewWidth() {
		// The padded content area that the picture is fitted to and measured against.
		return getWidth() - getPaddingLeft() - getPaddingRight();
	}

	private int getImageViewHeight() {
		return getHeight() - getPaddingTop() - getPaddingBottom();
	}

	/**
	 * Double tap zooms in a step (back to the whole picture after the largest); single tap clicks.
	 */
	private class TapListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onDoubleTap(MotionEvent e) {
			float scale = getScale();
			// The steps cycle 1 → 1.75 → 3 → 1; a scale between steps moves to the next step up.
			if (scale < MID_SCALE) {
				zoomTo(MID_SCALE, e.getX(), e.getY());
			} else if (scale < MAX_SCALE) {
				zoomTo(MAX_SCALE, e.getX(), e.getY());
			} else {
				zoomTo(MIN_SCALE, e.getX(), e.getY());
			}
			return true;
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			return performClick();
		}
	}

	/**
	 * Moves the picture on after a fling, a frame at a time, until it stops or meets its edges.
	 */
	private class FlingRunnable implements Runnable {
		private final OverScroller scroller;
		private int currentX;
		private int currentY;

		FlingRunnable(Context context) {
			scroller = new OverScroller(context);
		}

		void cancelFling() {
			scroller.forceFinished(true);
		}

		void fling(int viewWidth, int viewHeight, int velocityX, int velocityY) {
			RectF rect = getDisplayRect();
			if (rect.isEmpty()) {
				return;
			}
			// The fling works in scroll positions: scrolling right by 50 means the picture's left
			// edge is at -50.
			final int startX = Math.round(-rect.left);
			final int minX, maxX, minY, maxY;
			if (viewWidth < rect.width()) {
				minX = 0;
				maxX = Math.round(rect.width() - viewWidth);
			} else {
				// On an axis where the picture fits in the view, the range is a single point, so
				// the fling cannot move along it.
				minX = maxX = startX;
			}
			final int startY = Math.round(-rect.top);
			if (viewHeight < rect.height()) {
				minY = 0;
				maxY = Math.round(rect.height() - viewHeight);
			} else {
				minY = maxY = startY;
			}
			currentX = startX;
			currentY = startY;
			// With no room on either axis no fling is started, and run then finds the scroller
			// already finished.
			if (minX != maxX || minY != maxY) {
				scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
			}
		}

		@Override
		public void run() {
			if (scroller.isFinished()) {
				return;
			}
			if (scroller.computeScrollOffset()) {
				final int newX = scroller.getCurrX();
				final int newY = scroller.getCurrY();
				// The picture moves opposite to the scroll position: a scroll from 100 to 130
				// moves it 30 px left.
				suppMatrix.postTranslate(currentX - newX, currentY - newY);
				setImageMatrix(getDrawMatrix());
				currentX = newX;
				currentY = newY;
				// Runs again on the next animation frame until computeScrollOffset reports the end
				// or cancelFling forces it finished.
				postOnAnimation(this);
			}
		}
	}
}
