/*
 * First step of a withdrawal: reads the amount and checks that it is non-empty, not zero, not
 * above the balance text and that a card is selected, showing the message for the first failure.
 * When all pass, it opens the password panel.
 */
package unnamed;

import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.user.UserWithdarActivity;

public final class WithdrawNextClickListener implements android.view.View.OnClickListener {

	final UserWithdarActivity activity;

	public WithdrawNextClickListener(final UserWithdarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final android.view.View arg0) {
		// Stored before validation, so even a rejected value overwrites activity.amount, which the
		// submit step reads.
		activity.amount = activity.amountEdit.getText().toString();
		if (activity.amount.length() == 0) {
			activity.showMessage("请填写提现金额");
		} else {
			if (MsStringUtils.str2double(activity.amount) == 0.0) {
				activity.showMessage("填写的金额要大于0");
			} else {
				// Only a strictly greater amount is rejected: with moneyText 100, 150 fails while
				// 100 passes.
				if (MsStringUtils.str2double(activity.amount) > MsStringUtils.str2double(activity.moneyText)) {
					activity.showMessage("填写的金额不能大于当前账户余额");
				} else {
					if (activity.selectedCard == null) {
						activity.showMessage("请选择银行卡");
					} else {
						// Focus goes to the first digit so the user
						// can type right away.
						activity.bankLayout.setVisibility(View.VISIBLE);
						// Focus goes to the first box, and the digit watchers then carry it along.
						activity.digit1Edit.setFocusableInTouchMode(true);
						activity.digit1Edit.setFocusable(true);
						activity.digit1Edit.requestFocus();
					}
				}
			}
		}
	}

}
