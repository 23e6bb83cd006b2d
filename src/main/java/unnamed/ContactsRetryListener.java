/*
 * Retry button handler for a failed contacts load: it hides the loading layout and asks the same
 * contacts list to refresh from the start.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.widget.FLActivity;

final class ContactsRetryListener implements View.OnClickListener {
	final ContactsListCallBack callBack;
	
	ContactsRetryListener(ContactsListCallBack callBack) {
		this.callBack = callBack;
	}
	
	public final void onClick(View paramView) {
		((FLActivity)callBack.contactsList.mActivity).dismissLoadingLayout();
		callBack.contactsList.refreshStart();
	}
}
