/*
 * Sets the takeout screen's certification layout VISIBLE on click. HidePopupClickListener and
 * TimeOptionClickListener set it back to GONE.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.TakeoutActivity;

/**
 * Shows the delivery-time popup.
 */
public final class ShowPopupClickListener implements View.OnClickListener {
  final TakeoutActivity activity;

  public ShowPopupClickListener(TakeoutActivity paramTakeoutActivity)
  {
    this.activity = paramTakeoutActivity;
  }

  public final void onClick(View paramView)
  {
    TakeoutActivity.getCertificationLayout(this.activity).setVisibility(View.VISIBLE);
  }
}
