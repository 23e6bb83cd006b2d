/*
 * Keeps two check boxes on the takeout screen from both being on, and copies the choice into the
 * invoice view as a fixed label.
 */
package unnamed;

import android.widget.CompoundButton;

import com.zallenor.app.food.TakeoutActivity;

public final class HotSpicyCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final TakeoutActivity activity;

  public HotSpicyCheckedListener(TakeoutActivity paramTakeoutActivity)
  {
    this.activity = paramTakeoutActivity;
  }

  public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    if (paramBoolean) {
      // Checking this box first unchecks the time check, then writes 加辣 into the invoice view and
      // sets the invoice check.
      if (TakeoutActivity.getTimeCheck(this.activity).isChecked())
        TakeoutActivity.getTimeCheck(this.activity).setChecked(false);
      TakeoutActivity.getInvoiceView(this.activity).setText("加辣");
      TakeoutActivity.getInvoiceCheck(this.activity).setChecked(true);
    }
    else {
      // Unchecking clears the label. TakeoutSubmitListener places this text before the remark when
      // it builds the order note.
      TakeoutActivity.getInvoiceView(this.activity).setText("");
    }
  }
}
