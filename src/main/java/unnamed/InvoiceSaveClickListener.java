/*
 * Validates and submits an invoice title. The trimmed title must be non-empty; then editType 2
 * edits the existing invoiceId and any other value adds a new title, both reporting to
 * apiCallBack.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.api.Api;
import com.zallenor.app.user.InvoiceAddActivity;

//保存发票抬头
public final class InvoiceSaveClickListener implements OnClickListener {
	final InvoiceAddActivity		activity;

	public InvoiceSaveClickListener(InvoiceAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String invoiceTitle = activity.titleEdit.getText().toString().trim();
		if (invoiceTitle.length() == 0) {
			activity.showMessage("发票抬头不能为空");
			return;
		}
		
		if(activity.editType==2){
			new Api(activity.apiCallBack, activity.mApp).editInvoice(activity.invoiceId, invoiceTitle);	
		}else{
			new Api(activity.apiCallBack, activity.mApp).addInvoice(invoiceTitle);
		}
	}
}
