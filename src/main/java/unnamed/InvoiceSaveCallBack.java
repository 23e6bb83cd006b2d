/*
 * Completes an invoice title save. The message depends on whether editType is 2; a broadcast goes
 * out before the screen closes, and failures show the server message.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.user.InvoiceAddActivity;

public final class InvoiceSaveCallBack extends CallBack {
	final InvoiceAddActivity activity;

	public InvoiceSaveCallBack(InvoiceAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String msg) {
		if (activity.editType == 2)
			activity.showMessage("修改发票抬头成功");
		else
			activity.showMessage("新增发票抬头成功");
		activity.sendBroadcast("com.zallenor.select.INVOICE");
		activity.finish();
	}

	@Override
	public final void onFailure(String msg) {
		super.onFailure(msg);
		activity.showMessage(msg);
	}

}
