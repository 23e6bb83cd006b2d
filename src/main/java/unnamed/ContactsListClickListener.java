/*
 * Click listener bound to one ContactsList; its click handler changes neither the list nor the
 * view.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.ContactsList;

public final class ContactsListClickListener implements View.OnClickListener{
	final ContactsList contactsList;
	
	public ContactsListClickListener(ContactsList contactsList) {
		this.contactsList = contactsList;
	}
	
	public final void onClick(View paramView) {
	}
}
