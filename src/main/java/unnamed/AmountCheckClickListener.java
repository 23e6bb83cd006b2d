/*
 * Validates the withdrawal amount typed on the withdraw screen and, when it passes, opens the
 * panel that holds the password boxes.
 */
package unnamed;

import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.xiang.UserWithdarActivity;

public final class AmountCheckClickListener implements View.OnClickListener { final UserWithdarActivity activity;

	public AmountCheckClickListener(UserWithdarActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		// The raw text is kept on the activity because SubmitWithdrawListener later sends
		// pendingValue as the amount.
		this.activity.pendingValue = this.activity.amountEdit.getText().toString();
		// The checks run in order and stop at the first failure: empty text, zero, more than
		// money, then no card chosen. Each failed check shows its message and ends the click.
		if (this.activity.pendingValue.length() == 0)
			this.activity.showMessage("请填写提现金额");
		else if (MsStringUtils.str2double(this.activity.pendingValue) == 0.0D)
			this.activity.showMessage("填写的金额要大于0");
		else if (MsStringUtils.str2double(this.activity.pendingValue) > MsStringUtils.str2double(this.activity.money))
			this.activity.showMessage("填写的金额不能大于当前账户余额");
		else if (this.activity.selectedCard == null)
			this.activity.showMessage("请选择银行卡");
		else
		{
			// Focus moves to the first password box so typing can start at
			// once.
			this.activity.addBankLayout.setVisibility(View.VISIBLE);
			this.activity.codeEdit1.setFocusableInTouchMode(true);
			this.activity.codeEdit1.setFocusable(true);
			this.activity.codeEdit1.requestFocus();
		}
	}
}
