/*
 * Sets the takeout screen's certification layout to GONE on click, which also removes it from
 * layout. ShowPopupClickListener sets the same layout VISIBLE again.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.TakeoutActivity;

/**
 * Hides the delivery-time popup.
 */
public final class HidePopupClickListener implements View.OnClickListener {
  final TakeoutActivity activity;

  public HidePopupClickListener(TakeoutActivity paramTakeoutActivity)
  {
    this.activity = paramTakeoutActivity;
  }

  public final void onClick(View paramView)
  {
    TakeoutActivity.getCertificationLayout(this.activity).setVisibility(View.GONE);
  }
}
