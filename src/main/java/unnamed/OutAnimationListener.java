/*
 * Animation listener for the shake screen's exit animation. Only the end matters: the shake layout
 * is then set GONE, so it takes no space or touches after sliding out. Start and repeat are
 * ignored.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.zallenor.app.shake.ShakeActivity;

/**
 * The result panel is hidden when its exit animation ends.
 */
public final class OutAnimationListener implements Animation.AnimationListener {
	final ShakeActivity activity;

	public OutAnimationListener(ShakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		ShakeActivity.getShakeLayout(activity).setVisibility(View.GONE);
	}
}
