/*
 * Selects the first of three income tabs and deselects the other two. It then reloads the earnings
 * list with 1, the number of this tab.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.UserIncomeActivity;

public final class IncomeFirstTabClickListener implements View.OnClickListener {
    final UserIncomeActivity activity;

    public IncomeFirstTabClickListener(UserIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        UserIncomeActivity.getTab1Button(activity).setSelected(true);
        UserIncomeActivity.getTab2Button(activity).setSelected(false);
        UserIncomeActivity.getTab3Button(activity).setSelected(false);
        // IncomeSecondTabClickListener passes 2 to the same call.
        UserIncomeActivity.getEarningsList(activity).refresh(1);
    }
}
