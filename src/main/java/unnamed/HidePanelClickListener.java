/*
 * Closes the payment-password panel by hiding passwordLayout. It also re-enables the
 * getWechatPayButton button, which PayPwdSubmitListener disables while a password check is
 * pending.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.PayOrderActivity;

public final class HidePanelClickListener implements View.OnClickListener {
  public HidePanelClickListener(PayOrderActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onClick(View v) {
    activity.passwordLayout.setVisibility(View.GONE);
    PayOrderActivity.getWechatPayButton(activity).setEnabled(true);
  }
    final com.zallenor.app.food.PayOrderActivity activity;
}
