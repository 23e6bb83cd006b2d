/*
 * Sixty-second countdown on the bank add screen. Each tick makes the view from getBankTypeText
 * unclickable and shows the remaining seconds; when the countdown ends, the fixed label and
 * clickability come back.
 */
package unnamed;

import android.os.CountDownTimer;

import com.zallenor.app.user.BankAddActivity;

public final class BankAddCountDownTimer extends CountDownTimer
{
    final BankAddActivity activity;

    public BankAddCountDownTimer(BankAddActivity bankaddactivity)
    {
        // Runs for 60000 ms and ticks every 1000 ms.
        super(60000L, 1000L);
        activity = bankaddactivity;
    }

    public final void onFinish()
    {
        BankAddActivity.getBankTypeText(activity).setText("\u518D\u6B21\u53D1\u9001");
        BankAddActivity.getBankTypeText(activity).setClickable(true);
    }

    public final void onTick(long l)
    {
        BankAddActivity.getBankTypeText(activity).setClickable(false);
        // Shown seconds are l / 1000 rounded down, e.g. 59500 ms left shows 59.
        BankAddActivity.getBankTypeText(activity).setText((new StringBuilder("\u518D\u6B21\u53D1\u9001(")).append(l / 1000L).append(")").toString());
    }
}
