/*
 * Makes the shake result layout visible as soon as a watched animation starts, so the layout can
 * be seen while it animates in. End and repeat events do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.zallenor.app.shake.ShakeActivity;

public final class ShakeAnimationListener implements Animation.AnimationListener {
	
	final ShakeActivity activity;
	public ShakeAnimationListener(ShakeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation arg0) {
		
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {
		
	}

	@Override
	public void onAnimationStart(Animation arg0) {
		ShakeActivity.getShakeLayout(activity).setVisibility(View.VISIBLE);
	}
}
