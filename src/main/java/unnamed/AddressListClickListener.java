/*
 * Opens AddressListActivity from the takeout screen when the bound view is clicked, and passes an
 * address_type extra of 3.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.TakeoutActivity;
import com.zallenor.app.user.AddressListActivity;

public final class AddressListClickListener implements View.OnClickListener {
  final TakeoutActivity activity;

  public AddressListClickListener(TakeoutActivity paramTakeoutActivity)
  {
    this.activity = paramTakeoutActivity;
  }

  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent();
    // The takeout screen's mActivity serves as both the intent's context and the activity that
    // starts it.
    localIntent.setClass(activity.mActivity, AddressListActivity.class);
    localIntent.putExtra("address_type", 3);
    activity.mActivity.startActivity(localIntent);
  }
}
