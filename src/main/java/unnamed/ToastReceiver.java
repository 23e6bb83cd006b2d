/*
 * Broadcast receiver that shows the intent's "value" string extra as a short toast. It uses the
 * application context reached through its host's helper.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.zallenor.app.chat.DemoHXSDKHelper;

final class ToastReceiver extends BroadcastReceiver
{
  final ToastReceiverHost owner;

  ToastReceiver(ToastReceiverHost paramToastReceiverHost)
  {
    owner = paramToastReceiverHost;
  }

  public final void onReceive(Context paramContext, Intent paramIntent)
  {
    // The toast uses the application context from the helper, not the receiver's own context
    // argument.
    Toast.makeText(DemoHXSDKHelper.appContextOf(owner.helper), paramIntent.getStringExtra("value"), 0).show();
  }
}
