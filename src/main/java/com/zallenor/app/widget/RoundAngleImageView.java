/*
 * Clips an ImageView's drawing to a rounded rectangle. The setters store a radius and call
 * invalidate. onDraw then rebuilds the clip path from the view's current size before ImageView
 * paints inside it.
 */
package com.zallenor.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose corners are cut round, with xRadius and yRadius in pixels (0: square).
 */
public class RoundAngleImageView extends ImageView {

	private float xRadius;
	private float yRadius;
	/**
	 * Reused on every draw, so onDraw allocates no objects.
	 */
	private final Path path = new Path();
	private final RectF rect = new RectF();

	public RoundAngleImageView(Context context) {
		super(context);
	}

	public RoundAngleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RoundAngleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setxRadius(float xRadius) {
		this.xRadius = xRadius;
		invalidate();
	}

	public void setyRadius(float yRadius) {
		this.yRadius = yRadius;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// With both radii at 0 no clip is set, and the view draws like a plain ImageView.
		if (xRadius > 0 || yRadius > 0) {
			// The rectangle is rebuilt from the current size on every draw. For example, a 200x100
			// view with both radii at 20 rounds each corner by 20 px. The background is drawn by
			// View.draw before onDraw, so it is not clipped.
			rect.set(0, 0, getWidth(), getHeight());
			path.reset();
			path.addRoundRect(rect, xRadius, yRadius, Path.Direction.CW);
			canvas.clipPath(path);
		}
		super.onDraw(canvas);
	}
}
