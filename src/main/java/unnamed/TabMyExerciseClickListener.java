/*
 * Starts UserMyExerciseActivity with an explicit Intent from the hosting TabMyActivity2's context
 * on every click. Unlike the favourites, messages and order listeners, it does not check login
 * first.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.tab.TabMyActivity2;
import com.zallenor.app.user.two.UserMyExerciseActivity;

public final class TabMyExerciseClickListener implements OnClickListener{

	final TabMyActivity2 activity;
	
	public TabMyExerciseClickListener (TabMyActivity2 activity){
		this.activity = activity;
	}
	@Override
	public final void onClick(View paramView) {
		Intent localIntent2 = new Intent(activity.mContext,
				UserMyExerciseActivity.class);
		activity.startActivity(localIntent2);
	}

}
