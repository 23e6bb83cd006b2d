/*
 * Receives broadcasts for ShakeActivity but does nothing, even when the action matches the one it
 * checks for.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.shake.ShakeActivity;

public final class ShakeTrueReceiver extends BroadcastReceiver {
	
	final ShakeActivity activity;
	public ShakeTrueReceiver(ShakeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("com.zallenor.SHAKE_TRUE")) {
			
		}
	}
}
