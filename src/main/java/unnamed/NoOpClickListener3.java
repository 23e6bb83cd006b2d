/*
 * Holds a PayOrderActivity reference, but its onClick body is empty, so a click changes no state.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.PayOrderActivity;

public final class NoOpClickListener3 implements View.OnClickListener {
  public NoOpClickListener3(PayOrderActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onClick(View v) {}
    final com.zallenor.app.food.PayOrderActivity activity;
}
