/*
 * Gson type token for ArrayList<InvoiceType>, letting InvoiceListCallback parse a JSON array into
 * typed invoice objects.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.InvoiceType;

import java.util.ArrayList;

final class InvoiceTypeToken extends TypeToken<ArrayList<InvoiceType>>
{
	
	final InvoiceListCallback callback;
	
	InvoiceTypeToken(InvoiceListCallback paramInvoiceListCallback) {
		super();
		callback = paramInvoiceListCallback;
	}

}
