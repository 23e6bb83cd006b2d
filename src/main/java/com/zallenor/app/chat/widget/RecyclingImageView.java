/*
 * An ImageView that drops its drawable when it is taken off the window, so recycled grid cells
 * stop holding their thumbnails.
 */
package com.zallenor.app.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that lets go of its picture when taken off the window, so a grid's thumbnails can
 * be freed.
 */
public class RecyclingImageView extends ImageView {

	public RecyclingImageView(Context context) {
		super(context);
	}

	public RecyclingImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Cleared before the superclass's detach; a view that is attached again shows nothing
		// until it is given a picture.
		setImageDrawable(null);
		super.onDetachedFromWindow();
	}
}
