/*
 * Opens InvoiceActivity from the takeout screen on click, with a type extra of 3.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.TakeoutActivity;
import com.zallenor.app.user.InvoiceActivity;

public final class InvoiceClickListener implements View.OnClickListener {
  final TakeoutActivity activity;

  public InvoiceClickListener(TakeoutActivity paramTakeoutActivity)
  {
    this.activity = paramTakeoutActivity;
  }

  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent();
    // TakeoutBroadcastReceiver writes the name extra of a set.takeout.invoice broadcast into
    // textInvoice, and TakeoutSubmitListener sends that text with the order.
    localIntent.setClass(activity.mActivity, InvoiceActivity.class);
    localIntent.putExtra("type", 3);
    activity.mActivity.startActivity(localIntent);
  }
}
