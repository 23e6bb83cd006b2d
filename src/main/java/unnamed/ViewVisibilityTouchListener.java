/*
 * Gives press feedback to the home tab's category buttons and bottom button. The touched view is
 * hidden while the finger is down and shown again when the touch ends or is cancelled. The view is
 * matched by identity against each button field in turn, and views that match none are left alone.
 * Returning false lets the view's normal touch handling continue.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.zallenor.app.tab.TabHomeActivity;

/**
 * 切换点击效果
 * 
 */
public final class ViewVisibilityTouchListener implements View.OnTouchListener {

	final TabHomeActivity activity;

	public ViewVisibilityTouchListener(final TabHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent me) {
		// On ACTION_DOWN the matched view is set to GONE. Move and other actions change nothing,
		// so the view stays hidden until an up or cancel event arrives.
		if (me.getAction() == MotionEvent.ACTION_DOWN) {
			// == compares object identity, so the listener only has an effect on the exact view
			// objects held in these fields.
			if (v == activity.categoryButton1) {
				activity.categoryButton1.setVisibility(View.GONE);
			} else if (v == activity.categoryButton2) {
				activity.categoryButton2.setVisibility(View.GONE);
			} else if (v == activity.categoryButton3) {
				activity.categoryButton3.setVisibility(View.GONE);
			} else if (v == activity.categoryButton4) {
				activity.categoryButton4.setVisibility(View.GONE);
			} else if (v == activity.categoryButton5) {
				activity.categoryButton5.setVisibility(View.GONE);
			} else if (v == activity.categoryButton6) {
				activity.categoryButton6.setVisibility(View.GONE);
			} else if (v == activity.categoryButton7) {
				activity.categoryButton7.setVisibility(View.GONE);
			} else if (v == activity.categoryButton8) {
				activity.categoryButton8.setVisibility(View.GONE);
			} else if (v == activity.categoryButton9) {
				activity.categoryButton9.setVisibility(View.GONE);
			} else if (v == activity.categoryButton10) {
				activity.categoryButton10.setVisibility(View.GONE);
			} else if (v == activity.categoryButton8) {
				activity.categoryButton8.setVisibility(View.GONE);
			} else if (v == activity.categoryButton11) {
				activity.categoryButton11.setVisibility(View.GONE);
			} else if (v == activity.categoryButton12) {
				activity.categoryButton12.setVisibility(View.GONE);
			} else if (v == activity.categoryButton13) {
				activity.categoryButton13.setVisibility(View.GONE);
			} else if (v == activity.bottomButton) {
				activity.bottomButton.setVisibility(View.GONE);
			}
		} else if (me.getAction() == MotionEvent.ACTION_UP
				|| me.getAction() == MotionEvent.ACTION_CANCEL) {
			// Restoring on ACTION_CANCEL as well as ACTION_UP brings the button back even when a
			// parent, such as a scrolling container, takes over the gesture mid-press.
			if (v == activity.categoryButton1) {
				activity.categoryButton1.setVisibility(View.VISIBLE);
			} else if (v == activity.categoryButton2) {
				activity.categoryButton2.setVisibility(View.VISIBLE);
			} else if (v == activity.categoryButton3) {
				activity.categoryButton3.setVisibility(View.VISIBLE);
			} else if (v == activity.categoryButton4) {
				activity.categoryButton4.setVisibility(View.VISIBLE);
			} else if (v == activity.categoryButton5) {
				activity.categoryButton5.setVisibility(View.VISIBLE);
			} else if (v == activity.categoryButton6) {
				activity.categoryButton6.setVisibility(View.VISIBLE);
			} else if (v == activity.categoryButton7) {
				activity.categoryButton7.setVisibility(View.VISIBLE);
			} else if (v == activity.categoryButton8) {
				activity.categoryButton8.setVisibility(View.VISIBLE);
			} else if (v == activity.categoryButton9) {
				activity.categoryButton9.setVisibility(View.VISIBLE);
			} else if (v == activity.categoryButton10) {
				activity.categoryButton10.setVisibility(View.VISIBLE);
			} else if (v == activity.categoryButton8) {
				activity.categoryButton8.setVisibility(View.VISIBLE);
			} else if (v == activity.categoryButton11) {
				activity.categoryButton11.setVisibility(View.VISIBLE);
			} else if (v == activity.categoryButton12) {
				activity.categoryButton12.setVisibility(View.VISIBLE);
			} else if (v == activity.categoryButton13) {
				activity.categoryButton13.setVisibility(View.VISIBLE);
			} else if (v == activity.bottomButton) {
				activity.bottomButton.setVisibility(View.VISIBLE);
			}
		}
		// false marks the event as not consumed, so the view's own handling, including any click
		// listener, still receives the touch sequence.
		return false;
	}

}
