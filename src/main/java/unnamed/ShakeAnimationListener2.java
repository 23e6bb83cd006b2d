/*
 * Animation callbacks for the shake screen. When the animation starts, the mask layout is made
 * visible, while repeat and end do nothing. TabShakeButtonClickListener is where the mask is
 * hidden again.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.zallenor.app.tab.TabShakeActivity;

public final class ShakeAnimationListener2 implements Animation.AnimationListener {
    final TabShakeActivity activity;

    public ShakeAnimationListener2(TabShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        TabShakeActivity.getLayoutMask(activity).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }
}
