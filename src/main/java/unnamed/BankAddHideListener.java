package unnamed;

import android.view.View;

import com.zallenor.app.user.BankAddActivity;

/**
 * Click handler that hides the bank add screen's bottom layout.
 */
public final class BankAddHideListener implements android.view.View.OnClickListener
{
    final BankAddActivity activity;

    public BankAddHideListener(BankAddActivity bankaddactivity)
    {
        activity = bankaddactivity;
    }

    public final void onClick(View view)
    {
        BankAddActivity.getBottomLayout(activity).setVisibility(View.GONE);
    }
}
