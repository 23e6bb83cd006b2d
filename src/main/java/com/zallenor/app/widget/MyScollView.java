/*
 * A ScrollView whose touch interception returns false on any Exception and whose touch handling
 * returns false on IllegalArgumentException, instead of letting either propagate.
 */
package com.zallenor.app.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScollView extends ScrollView {
	public MyScollView(Context context) {
		super(context);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		try {
			return super.onInterceptTouchEvent(ev);
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		try {
			return super.onTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			return false;
		}
	}
}
