/*
 * Final withdrawal step: joins the six trimmed digit boxes into the payment password and requires
 * exactly six characters in total. It then sends the amount, selected card details and password
 * through Api with the activity's withdraw callback and hides the panel.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.user.UserWithdarActivity;

public final class WithdrawSubmitClickListener implements android.view.View.OnClickListener {

	final UserWithdarActivity activity;

	public WithdrawSubmitClickListener(final UserWithdarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final android.view.View v) {
		final String digit1 = activity.digit1Edit.getText().toString().trim();
		final String digit2 = activity.digit2Edit.getText().toString().trim();
		final String digit3 = activity.digit3Edit.getText().toString().trim();
		final String digit4 = activity.digit4Edit.getText().toString().trim();
		final String digit5 = activity.digit5Edit.getText().toString().trim();
		final String digit6 = activity.digit6Edit.getText().toString().trim();
		// The joined password is kept in amountText; boxes holding 1,2,3,4,5,6 give 123456.
		activity.amountText = digit1 + digit2 + digit3 + digit4 + digit5 + digit6;
		if (activity.amountText != null) {
			// Only the total is checked, so any empty box fails unless another box holds two
			// characters.
			if (activity.amountText.length() != 6) {
				activity.showMessage("请先输入6位支付密码");
				return;
			}
		}
		activity.showLoadingLayout("正在提交...");
		final Api api = new Api(activity.withdarCallBack, activity.mApp);
		// Relies on amount and selectedCard, which WithdrawNextClickListener ensures are set
		// before it opens this panel.
		api.encashment(activity.amount, activity.selectedCard.id, activity.selectedCard.bank_name, activity.selectedCard.no, activity.selectedCard.real_name,
				activity.amountText);
		// The panel closes right after the request is sent, before the callback reports back.
		activity.bankLayout.setVisibility(View.GONE);
	}

}
