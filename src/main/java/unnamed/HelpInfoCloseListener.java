/*
 * Click handler that closes the help info screen by calling finish() on the activity's mActivity.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.HelpInfoActivity;

public final class HelpInfoCloseListener implements android.view.View.OnClickListener
{
    final HelpInfoActivity activity;

    public HelpInfoCloseListener(HelpInfoActivity helpinfoactivity)
    {
        activity = helpinfoactivity;
    }

    public final void onClick(View view)
    {
        activity.mActivity.finish();
    }
}
