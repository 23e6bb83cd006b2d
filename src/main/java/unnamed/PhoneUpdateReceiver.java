/*
 * Keeps FoodViewActivity's phone field current. When a sign-in or sign-up broadcast arrives, it
 * rereads the stored phone preference into activity.phone. Every other action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.food.FoodViewActivity;

public final class PhoneUpdateReceiver extends BroadcastReceiver {
  public PhoneUpdateReceiver(FoodViewActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onReceive(Context context, Intent intent) {
    if ((intent.getAction().equals("zallenor.user.signin")) || 
      (intent.getAction().equals("zallenor.user.signup"))) {
      activity.phone = activity.mApp.getPreference("local.zallenor.phone");
    }
  }
    final com.zallenor.app.food.FoodViewActivity activity;
}
