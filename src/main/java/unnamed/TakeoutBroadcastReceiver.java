/*
 * Applies choices made on other screens to the takeout form, picked by the broadcast action. An
 * address parcel fills activity.address and the address views, a time string fills textTime, and
 * an invoice name fills textInvoice. Other actions are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.food.TakeoutActivity;
import com.zallenor.app.type.AddressType;

public final class TakeoutBroadcastReceiver extends BroadcastReceiver {
  final TakeoutActivity activity;

  public TakeoutBroadcastReceiver(TakeoutActivity paramTakeoutActivity)
  {
    this.activity = paramTakeoutActivity;
  }

  public final void onReceive(Context paramContext, Intent paramIntent)
  {
    if (paramIntent.getAction().equals("to.set.take.adr")) {
      // The parcel is kept on the activity as well as shown. The detail text is joined with no
      // separator, the same way as in AddressLoadCallBack.
      activity.address = ((AddressType)paramIntent.getParcelableExtra("addressType"));
      TakeoutActivity.getAddressNameView(this.activity).setText(activity.address.name);
      TakeoutActivity.getAddressPhoneView(this.activity).setText(activity.address.tel);
      TakeoutActivity.getAddressDetailView(this.activity).setText(new StringBuilder(String.valueOf(activity.address.province)).append(activity.address.city).append(activity.address.area).append(activity.address.address).toString());
    }
    else if (paramIntent.getAction().equals("takeout.time"))
      activity.textTime.setText(paramIntent.getStringExtra("time"));
    else if (paramIntent.getAction().equals("set.takeout.invoice"))
      activity.textInvoice.setText(paramIntent.getStringExtra("name"));
  }
}
