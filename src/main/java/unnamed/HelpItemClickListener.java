/*
 * Opens the help detail screen for one help entry when its view is tapped, passing that entry's id
 * under the "id" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.list.HelpList;
import com.zallenor.app.type.HelpType;
import com.zallenor.app.xiang.UserHelpDetailActivity;

public final class HelpItemClickListener implements View.OnClickListener
{

	final HelpList helpList;
	private final HelpType helpType;
	
	public HelpItemClickListener(HelpList paramHelpList, HelpType paramHelpDetail) {
		super();
		this.helpList = paramHelpList;
		this.helpType = paramHelpDetail;
	}

	public final void onClick(View paramView)
	{
		// The intent is built from the list's context, but it is started through the list's
		// activity.
		Intent localIntent = new Intent(this.helpList.mContext, UserHelpDetailActivity.class);
		localIntent.putExtra("id", this.helpType.id);
		this.helpList.mActivity.startActivity(localIntent);
	}
}
