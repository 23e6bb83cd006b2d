/*
 * An image view shown in its own window. The user drags it by moving that window's layout
 * position, and a short tap is reported to its click listener. The layout parameters come from the
 * application and are updated in place on each drag step.
 */
package com.zallenor.app.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.zallenor.app.MainApplication;

public class MyFloatView extends ImageView {
	private View.OnClickListener clickListener;

	private float downRawX, downRawY;

	private float touchOffsetX, touchOffsetY;

	private WindowManager windowManager;
	private WindowManager.LayoutParams layoutParams;

	private float rawX, rawY;

	public MyFloatView(Context context) {
		super(context);
		windowManager = (WindowManager) getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

		layoutParams = ((MainApplication) getContext().getApplicationContext()).getWindowParams();
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// get statusBar height
		Rect frame = new Rect();
		getWindowVisibleDisplayFrame(frame);

		int statusBarHeight = frame.top - 48;
		rawX = event.getRawX();
		rawY = event.getRawY() - statusBarHeight;

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchOffsetX = event.getX();
			touchOffsetY = event.getY();

			downRawX = rawX;
			downRawY = rawY;

			break;
		case MotionEvent.ACTION_MOVE:
			updateWindowPosition();
			break;
		case MotionEvent.ACTION_UP:
			updateWindowPosition();
			touchOffsetX = touchOffsetY = 0;
			// A tap is a release within 5 pixels of the press on both axes. For example, a press
			// at (100,200) and a release at (103,202) fires the listener.
			if (Math.abs(rawX - downRawX) < 5 && Math.abs(rawY - downRawY) < 5) {
				if (clickListener != null) {
					clickListener.onClick(this);
				}
			}
			break;
		}
		return true;
	}

	@Override
	public void setOnClickListener(View.OnClickListener l) {
		clickListener = l;
	}

	private void updateWindowPosition() {

		// Subtracting the press offset inside the view keeps the grabbed point under the finger.
		layoutParams.x = (int) (rawX - touchOffsetX);
		layoutParams.y = (int) (rawY - touchOffsetY);
		windowManager.updateViewLayout(this, layoutParams);
	}
}
