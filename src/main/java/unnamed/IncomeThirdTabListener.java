/*
 * Click handler for the third income tab: it selects the agent button, clears the member and
 * merchant buttons, and refreshes the income list with type 3.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.MyIncomeActivity;

/**
 * 第三个选项
 * 
 */
public final class IncomeThirdTabListener implements View.OnClickListener {
    final MyIncomeActivity activity;

    /**
     * 第三个选项
     */
    public IncomeThirdTabListener(MyIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The calls run in a different order from the other tabs, but the end state is the same
        // single selection.
        MyIncomeActivity.getAgentButton(activity).setSelected(true);
        MyIncomeActivity.getMemberButton(activity).setSelected(false);
        MyIncomeActivity.getMerchantButton(activity).setSelected(false);
        activity.incomeList.refresh(3);
    }
}
