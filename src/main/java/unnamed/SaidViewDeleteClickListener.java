/*
 * Asks for confirmation before deleting the post; setting pendingAction to 2 makes the dialog's
 * confirm listener call delSaid.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.chat.SaidViewActivity;

public final class SaidViewDeleteClickListener implements OnClickListener {
	final SaidViewActivity activity;

public SaidViewDeleteClickListener(final SaidViewActivity activity) {
	this.activity = activity;
}

@Override
public final void onClick(final View view) {
	activity.pendingAction = 2;
	activity.showDialog("友情提示", "是否删除该动态？", "取消", "删除");
}
}
