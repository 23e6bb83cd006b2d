/*
 * Wraps the support ViewPager so that touch interception never throws the two exception types
 * caught below.
 */
package com.zallenor.app.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HackyViewPager extends ViewPager {

	public HackyViewPager(Context context) {
		super(context);
	}

	public HackyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		try {
			return super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			// Either failure counts as not intercepting, which leaves the event to the children.
			return false;
		} catch (ArrayIndexOutOfBoundsException e) {
			return false;
		}
	}
}
