/*
 * Applies a contacts response to a ContactsList. The body is parsed as a JSON array of Contacts
 * through ContactsListTypeToken. Action types 1 and 2 clear both lists before appending, and 3
 * only appends. More pages are assumed when at least mPerpage entries arrive. Failure clears both
 * lists and shows a retry tip handled by ContactsRetryListener.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.ContactsList;
import com.zallenor.app.type.Contacts;
import com.zallenor.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ContactsListCallBack extends CallBack {
	final ContactsList contactsList;
	
	public ContactsListCallBack(ContactsList contactsList) {
		this.contactsList = contactsList;
	}
	
	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();
		// The TypeToken subclass keeps the full generic type ArrayList<Contacts>; a plain class
		// literal would lose the element type to erasure.
		Type type = new ContactsListTypeToken(this).getType();
		ArrayList<Contacts> items = null;
		try {
			// A parse error leaves items null, so nothing is appended and paging turns off.
			items = gson.fromJson(response,type);
		} catch (JsonSyntaxException e) {
				e.printStackTrace();
		}
		
		switch(contactsList.actionType){
		case 1:
		case 2:
				contactsList.mLVIsList.clear();
				contactsList.mDataList.clear();
				// fall through: append the new page after clearing
			case 3:
				if(items != null){
					contactsList.mDataList.addAll(items);
				}
			default:
				break;
		}
		
		if (items != null && items.size() >= contactsList.mPerpage) {
			contactsList.setMorePage(true);
		} else {
			contactsList.setMorePage(false);
		}
		
		contactsList.setFinish();
		((FLActivity)contactsList.mActivity).dismissLoadingLayout();
		
	}
	
	@Override
	public final void onFailure(String response) {

		contactsList.mLVIsList.clear();
		contactsList.mDataList.clear();
		contactsList.setFinish();
		((FLActivity)contactsList.mActivity).dismissLoadingLayout();
		((FLActivity)contactsList.mActivity).showTipsLayout("连接失败", "请检查您的网络是否可用", "重试", new ContactsRetryListener(this) );	
		
	}
}
