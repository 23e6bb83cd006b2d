/*
 * Click handler for the first income tab: it selects the member button, deselects the other two,
 * and reloads the income list with type 1.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.MyIncomeActivity;

/**
 * 第一个选项
 * 
 */
public final class IncomeFirstTabListener implements View.OnClickListener {
    final MyIncomeActivity activity;

    /**
     * 第一个选项
     */
    public IncomeFirstTabListener(MyIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MyIncomeActivity.getMemberButton(activity).setSelected(true);
        MyIncomeActivity.getMerchantButton(activity).setSelected(false);
        MyIncomeActivity.getAgentButton(activity).setSelected(false);
        // The three tab handlers pass 1, 2 and 3 respectively.
        activity.incomeList.refresh(1);
    }
}
