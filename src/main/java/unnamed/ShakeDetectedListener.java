/*
 * Acts on a detected shake only when the app is not in the background, shaking is enabled and
 * ShakeActivity is on top. It then runs startVibrato 200 ms later through ShakeVibratoRunnable.
 */
package unnamed;

import android.os.Handler;

import com.zallenor.app.shake.ShakeActivity;
import com.zallenor.app.widget.ShakeListener;

import java.io.PrintStream;

public final class ShakeDetectedListener implements ShakeListener.OnShakeListener {
	
	final ShakeActivity activity;
	public ShakeDetectedListener(ShakeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onShake() {
		if (!ShakeActivity.isApplicationBroughtToBackground(activity.getApplicationContext()))
		{
			if (activity.shakeEnabled && ShakeActivity.isShakeActivityTop(activity)) {
				new Handler().postDelayed(new ShakeVibratoRunnable(this), 200L);
				// Clearing the flag blocks further shakes until ShakeHandler sets it again on
				// message 1.
				activity.shakeEnabled = false;
				PrintStream out = System.out;
			}
		}
	}
}
