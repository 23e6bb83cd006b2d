/*
 * Submits the withdrawal once the password panel is filled. It joins the six password boxes,
 * checks the length, then sends pendingValue and selectedCard through Api.encashment with
 * withdrawCallBack. Both values come from the checks in AmountCheckClickListener.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.xiang.UserWithdarActivity;

public final class SubmitWithdrawListener implements View.OnClickListener { final UserWithdarActivity activity;

	public SubmitWithdrawListener(UserWithdarActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		String digit1 = this.activity.codeEdit1.getText().toString().trim();
		String digit2 = this.activity.codeEdit2.getText().toString().trim();
		String digit3 = this.activity.codeEdit3.getText().toString().trim();
		String digit4 = this.activity.codeEdit4.getText().toString().trim();
		String digit5 = this.activity.codeEdit5.getText().toString().trim();
		String digit6 = this.activity.codeEdit6.getText().toString().trim();
		// Each box is trimmed first, so a box holding only spaces adds nothing; six boxes of one
		// digit each give a string of length 6.
		this.activity.remark = String.valueOf(digit1)+digit2+digit3+digit4+digit5+digit6;
		// Length alone decides: any six characters pass, however they are spread over the boxes.
		if ((this.activity.remark != null) && (this.activity.remark.length() != 6))
			this.activity.showMessage("请先输入6位支付密码");
		else
		{
			this.activity.showLoadingLayout("正在提交...");
			new Api(this.activity.withdrawCallBack, this.activity.mApp).encashment(this.activity.pendingValue, this.activity.selectedCard.id, this.activity.selectedCard.bank_name, this.activity.selectedCard.no, this.activity.selectedCard.real_name, this.activity.remark);
			// The panel is hidden after the request is sent; the response then arrives at
			// withdrawCallBack.
			this.activity.addBankLayout.setVisibility(View.GONE);
		}
		return;
	}
}
