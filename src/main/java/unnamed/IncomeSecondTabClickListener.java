/*
 * Selects the second of three income tabs and deselects the first and third. It then reloads the
 * earnings list with 2, the number of this tab.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.UserIncomeActivity;

public final class IncomeSecondTabClickListener implements View.OnClickListener {
    final UserIncomeActivity activity;

    public IncomeSecondTabClickListener(UserIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        UserIncomeActivity.getTab1Button(activity).setSelected(false);
        UserIncomeActivity.getTab2Button(activity).setSelected(true);
        UserIncomeActivity.getTab3Button(activity).setSelected(false);
        // IncomeFirstTabClickListener passes 1 to the same call.
        UserIncomeActivity.getEarningsList(activity).refresh(2);
    }
}
