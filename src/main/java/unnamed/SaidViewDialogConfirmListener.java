/*
 * Carries out whatever pendingAction the last dialog was opened for, because the comment and
 * delete listeners share one dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.api.Api;
import com.zallenor.app.chat.SaidViewActivity;
import com.zallenor.app.user.UserSigninActivity;

public final class SaidViewDialogConfirmListener implements OnClickListener {
	final SaidViewActivity activity;

public SaidViewDialogConfirmListener(final SaidViewActivity activity) {
	this.activity = activity;

}

@Override
public final void onClick(final View view) {
	// 1: sign in before commenting, 2: delete the post
	if (activity.pendingAction == 1) {
		Intent intent = new Intent(activity.mContext, UserSigninActivity.class);
		intent.putExtra("type", 1);
		activity.startActivity(intent);
		// Only the sign-in branch hides the dialog here, and it passes extra type 1 to the sign-in
		// screen.
		activity.getDialog().setVisibility(View.GONE);
	} else if (activity.pendingAction == 2) {
		// The delete result, including closing the screen, is handled by the delete callback; any
		// other pendingAction value does nothing.
		Api api = new Api(activity.deleteCallBack,  activity.mApp);
		api.delSaid(activity.saidId);
	}
}
}
