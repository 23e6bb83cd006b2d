/*
 * Handles a click on the result dialog button by the label ShakeResultCallBack gave it. The
 * prize-record label opens the shake list, the claim label opens ShakeSubActivity with the shake
 * id, and the confirm label just closes the dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.shake.ShakeActivity;
import com.zallenor.app.shake.ShakeListActivity;
import com.zallenor.app.shake.ShakeSubActivity;

public final class ShakeDialogClickListener implements View.OnClickListener {

	final ShakeActivity activity;
	public ShakeDialogClickListener(ShakeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		
		String buttonText = ShakeActivity.getActionButton(activity).getText().toString();
		// Labels are matched with endsWith, so these texts must stay in step with those set in
		// ShakeResultCallBack. An unknown label only hides the layout.
		if (buttonText.endsWith("查看获奖记录")) {
			Intent intent = new Intent();
			intent.setClass(activity.mActivity, ShakeListActivity.class);
			activity.mActivity.startActivity(intent);
		} else if (buttonText.endsWith("确定")) {
			ShakeActivity.getShakeLayout(activity).setVisibility(View.GONE);
		} else if (buttonText.endsWith("立即领取")) {
			Intent intent = new Intent();
			intent.setClass(activity.mActivity, ShakeSubActivity.class);
			// shake_id comes from the shakeType that ShakeResultCallBack stored, so a result must
			// have been parsed before this branch runs.
			intent.putExtra("id", activity.shakeType.shake_id);
			activity.mActivity.startActivity(intent);
		}
		// This runs after every branch, so the result layout is also hidden when another screen
		// opens.
		ShakeActivity.getShakeLayout(activity).setVisibility(View.GONE);
	}
}
