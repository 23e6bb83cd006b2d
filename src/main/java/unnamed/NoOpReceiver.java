/*
 * Broadcast receiver that ignores every broadcast; it keeps its ReceiverHost but never reads it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class NoOpReceiver extends BroadcastReceiver
{
  final ReceiverHost host;

  NoOpReceiver(ReceiverHost paramReceiverHost)
  {
    host = paramReceiverHost;
  }

  public final void onReceive(Context paramContext, Intent paramIntent)
  {
  }
}
