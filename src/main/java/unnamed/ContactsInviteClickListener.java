/*
 * Sends an SMS invite for one contact when clicked. It builds a new Api from the list's callback
 * and app and passes the contact's phone number.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.list.ContactsList;
import com.zallenor.app.type.Contacts;

public final class ContactsInviteClickListener implements View.OnClickListener{
	final ContactsList contactsList;
	private final Contacts contacts;
	
	public ContactsInviteClickListener (ContactsList contactsList, Contacts contacts) {
		this.contactsList = contactsList;
		this.contacts = contacts;
	}
	
	public final void onClick(View paramView) {
		// The result is delivered to contactsList.callBack, not to this listener.
		Api api = new Api(contactsList.callBack, ContactsList.getApp(contactsList));
		api.smsInvite(contacts.tel);
	}
}
