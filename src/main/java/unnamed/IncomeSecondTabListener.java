/*
 * Click handler for the second income tab: only the merchant button is left selected, and the
 * income list refreshes with type 2.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.MyIncomeActivity;

/**
 * 第二个选项
 * 
 */
public final class IncomeSecondTabListener implements View.OnClickListener {
    final MyIncomeActivity activity;

    /**
     * 第二个选项
     */
    public IncomeSecondTabListener(MyIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // All three buttons are set on every click, so exactly one ends up selected whatever the
        // prior state.
        MyIncomeActivity.getMemberButton(activity).setSelected(false);
        MyIncomeActivity.getMerchantButton(activity).setSelected(true);
        MyIncomeActivity.getAgentButton(activity).setSelected(false);
        activity.incomeList.refresh(2);
    }
}
