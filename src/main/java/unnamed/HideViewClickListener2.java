/*
 * Hides the message tab's delete bar on click, leaving the selected conversation and the message
 * list unchanged.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.tab.TabMsgActivity;

/**
 * 隐藏删除栏
 * 
 */
public final class HideViewClickListener2 implements View.OnClickListener {

	final TabMsgActivity activity;

	public HideViewClickListener2(final TabMsgActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.deleteBar.setVisibility(View.GONE);
	}

}
