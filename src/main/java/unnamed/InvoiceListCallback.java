/*
 * Turns a JSON array of invoices into rows of the invoice list, then updates paging and ends
 * loading. onSuccess parses the text through InvoiceTypeToken. It then clears or keeps the old
 * rows according to actionType, appends the parsed invoices, and sets the more-page flag from the
 * page size. onFailure shows the error text, and both paths end with setFinish and
 * dismissLoadingLayout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.InvoiceList;
import com.zallenor.app.type.InvoiceType;
import com.zallenor.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class InvoiceListCallback extends CallBack
{

	final InvoiceList invoiceList;
	
	public InvoiceListCallback(InvoiceList paramInvoiceList) {
		super();
		invoiceList = paramInvoiceList;
	}

	public final void onSuccess(String result)
	{
		ArrayList<InvoiceType> bank = null;
		Gson gson = new Gson();

		// Subclassing TypeToken keeps the full ArrayList<InvoiceType> type, which erasure would
		// otherwise lose.
		Type listType = new InvoiceTypeToken(this).getType();

		try
		{
			bank = gson.fromJson(result, listType);
		}
		catch (JsonSyntaxException e)
		{
			// A parse error is only logged, so bank stays null and no invoices are added.
			e.printStackTrace();
		}
		switch (invoiceList.actionType)
	    {
	    // Types 1 and 2 empty both lists and then fall through to case 3's append; any other value
	    // leaves the lists untouched.
	    case 1:
	    case 2:
	      invoiceList.mLVIsList.clear();
	      invoiceList.mDataList.clear();
	    case 3:
	      if (bank != null)
	      {
	        invoiceList.mDataList.remove("bottom");
	        invoiceList.mDataList.addAll(bank);
	        // The "bottom" marker is taken out above and put back last, so it stays the last row.
	        invoiceList.mDataList.add("bottom");
	      }
	      break;
	    default:
	    	break;
	    }

	    // With mPerpage 20, a page of 20 keeps paging on, while 12 rows or a failed parse turn it
	    // off.
	    if ((bank == null) || (bank.size() < invoiceList.mPerpage))
	      invoiceList.setMorePage(false);
	    else
	      invoiceList.setMorePage(true);
	    // The FLActivity cast below requires the list's activity to be an FLActivity.
	    invoiceList.setFinish();
	    ((FLActivity)invoiceList.mActivity).dismissLoadingLayout();
	}
	
	public final void onFailure(String error)
	{
		invoiceList.showMessage(error);
		invoiceList.setFinish();
		((FLActivity)invoiceList.mActivity).dismissLoadingLayout();
	}
}
