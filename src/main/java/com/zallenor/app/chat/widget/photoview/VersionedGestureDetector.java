/*
 * Picks a touch-gesture detector by platform level and reports drags, flings and pinch scaling to
 * PhotoView through OnGestureListener. newInstance chooses the FlingDragGestureDetector,
 * MultiPointerGestureDetector or ScaleAwareGestureDetector implementation and attaches the
 * listener. isScaling lets the listener ignore drags during a pinch.
 */
package com.zallenor.app.chat.widget.photoview;

import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;

import unnamed.FlingDragGestureDetector;
import unnamed.MultiPointerGestureDetector;
import unnamed.ScaleAwareGestureDetector;

/**
 * Turns touch events into drags, flings and pinch scaling for PhotoView, with the best detector
 * the platform allows: drag and fling with one pointer, multi-pointer drags from Eclair, pinch
 * scaling from Froyo.
 */
public abstract class VersionedGestureDetector {
	public OnGestureListener listener;

	public static VersionedGestureDetector newInstance(Context context, OnGestureListener listener) {
		final int sdkVersion = Build.VERSION.SDK_INT;
		VersionedGestureDetector detector;
		if (sdkVersion < Build.VERSION_CODES.ECLAIR) {
			detector = new FlingDragGestureDetector(context);
		} else if (sdkVersion < Build.VERSION_CODES.FROYO) {
			detector = new MultiPointerGestureDetector(context);
		} else {
			detector = new ScaleAwareGestureDetector(context);
		}
		// Assigned only after the constructor returns, so the listener is still null while a
		// detector is being constructed.
		detector.listener = listener;
		return detector;
	}

	public abstract boolean onTouchEvent(MotionEvent ev);

	public abstract boolean isScaling();

	public interface OnGestureListener {
		void onDrag(float dx, float dy);

		/**
		 * The velocities (pixels per second) are those of the scroll position, against the finger's
		 * way.
		 */
		void onFling(float startX, float startY, float velocityX, float velocityY);

		void onScale(float scaleFactor, float focusX, float focusY);
	}
}
