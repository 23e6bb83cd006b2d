// Stand-in for com.mslibs.widget.PagerIndicator (the mslibs base library, served nowhere): a row
// of dots, one a page, the current one marked (white dots, or gray ones for light backgrounds).
package com.mslibs.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class PagerIndicator extends LinearLayout {

	private float density = 1;
	private int onColor = Color.WHITE;
	private int offColor = 0x80FFFFFF;
	private int index = 0;

	public PagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);
	}

	public void update(Activity activity) {
		density = activity.getResources().getDisplayMetrics().density;
	}

	public void setPagerCount(int count) {
		onColor = Color.WHITE;
		offColor = 0x80FFFFFF;
		build(count);
	}

	public void setPagerCountForGray(int count) {
		onColor = 0xFF666666;
		offColor = 0xFFCCCCCC;
		build(count);
	}

	public void setPagerIndex(int index) {
		this.index = index;
		for (int i = 0; i < getChildCount(); i++) {
			((GradientDrawable) getChildAt(i).getBackground()).setColor(i == index ? onColor : offColor);
		}
	}

	private void build(int count) {
		removeAllViews();
		int size = (int) (8 * density);
		int margin = (int) (4 * density);
		for (int i = 0; i < count; i++) {
			GradientDrawable dot = new GradientDrawable();
			dot.setShape(GradientDrawable.OVAL);
			View v = new View(getContext());
			v.setBackground(dot);
			LayoutParams lp = new LayoutParams(size, size);
			lp.setMargins(margin, margin, margin, margin);
			addView(v, lp);
		}
		setPagerIndex(index < count ? index : 0);
	}
}
