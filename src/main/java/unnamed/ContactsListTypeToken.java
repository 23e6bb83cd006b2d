/*
 * Gson type token for ArrayList<Contacts>; its field holds the ContactsListCallBack that created
 * it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.Contacts;

import java.util.ArrayList;

final class ContactsListTypeToken extends TypeToken<ArrayList<Contacts>> {
	final ContactsListCallBack callBack;
	
	ContactsListTypeToken(ContactsListCallBack callBack) {
		this.callBack = callBack;
	}
}
