/*
 * Reports the outcome of an SMS invite on the ContactsList: a fixed success message, or, on
 * failure, the base handling followed by the response text.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.list.ContactsList;

public final class ContactsInviteCallBack extends CallBack {
	final ContactsList contactsList;
	
	public ContactsInviteCallBack(ContactsList contactsList) {
		this.contactsList = contactsList;
	}
	
	@Override
	public final void onSuccess(String response) {
		contactsList.showMessage("邀请成功");		
	}
	
	@Override
	public final void onFailure(String response) {
		super.onFailure(response);
		contactsList.showMessage(response);
	}
}
