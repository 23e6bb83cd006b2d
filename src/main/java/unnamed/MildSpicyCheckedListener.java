/*
 * Works as the counterpart of HotSpicyCheckedListener. Checking this box unchecks the invoice
 * check, writes 微辣 into the invoice view and sets the time check. Unchecking clears the view.
 */
package unnamed;

import android.widget.CompoundButton;

import com.zallenor.app.food.TakeoutActivity;

public final class MildSpicyCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final TakeoutActivity activity;

  public MildSpicyCheckedListener(TakeoutActivity paramTakeoutActivity)
  {
    this.activity = paramTakeoutActivity;
  }

  public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    if (paramBoolean) {
      // The other box is unchecked before setText. If that box's listener clears the invoice view
      // when it is unchecked, the new label is still written after the clearing.
      if (TakeoutActivity.getInvoiceCheck(this.activity).isChecked())
        TakeoutActivity.getInvoiceCheck(this.activity).setChecked(false);
      TakeoutActivity.getInvoiceView(this.activity).setText("微辣");
      TakeoutActivity.getTimeCheck(this.activity).setChecked(true);
    }
    else {
    	TakeoutActivity.getInvoiceView(this.activity).setText("");
    }
  }
}
