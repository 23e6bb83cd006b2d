/*
 * Applies one delivery-time option. The listener keeps the option list and its own position, and
 * on click writes that entry into textTime and hides the certification layout.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.TakeoutActivity;

import java.util.ArrayList;

public final class TimeOptionClickListener implements View.OnClickListener {
  final TakeoutActivity activity;
  private final ArrayList items;
  private final int position;

  public TimeOptionClickListener(TakeoutActivity paramTakeoutActivity, ArrayList paramArrayList, int paramInt)
  {
    this.activity = paramTakeoutActivity;
    this.items = paramArrayList;
    this.position = paramInt;
  }

  public final void onClick(View paramView)
  {
    // The entry is cast to CharSequence, so the list must hold text values at this position.
    activity.textTime.setText((CharSequence)this.items.get(this.position));    TakeoutActivity.getCertificationLayout(activity).setVisibility(View.GONE);
  }
}
