package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.api.Api;
import com.zallenor.app.user.MyGroupViewActivity;

//解散群组
public final class GroupDissolveClickListener implements OnClickListener {
	final MyGroupViewActivity activity;

	public GroupDissolveClickListener(MyGroupViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The panel closes before the request goes out; the result arrives through dissolveCallBack.
		activity.layoutCategory.setVisibility(View.GONE);
		new Api(activity.dissolveCallBack, activity.mApp).delOnlineGroup(activity.groupId);
	}
}
