/*
 * Attached to each image thumbnail: it remembers which entry was tapped and asks whether to delete
 * it. SaidReleaseSureClickListener later reads selectedMsg to find what to remove.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.chat.SaidReleaseActivity;
import com.zallenor.app.type.MsgType;

import java.util.ArrayList;

public final class SaidReleaseThumbClickListener implements OnClickListener {
	final SaidReleaseActivity activity;
	private final int position;
	private final ArrayList list;

public SaidReleaseThumbClickListener(final SaidReleaseActivity activity, final int position, final ArrayList list) {
	this.activity = activity;
	this.position = position;
	this.list = list;
}

@Override
public final void onClick(final View view) {
	activity.selectedIndex = position;
	// position must be a valid index into list, and list must hold MsgType entries, or the cast
	// fails.
	activity.selectedMsg = (MsgType) list.get(position);
	activity.showDialog("友情提示", "是否删除该张图片？", "取消", "删除");
}
}
