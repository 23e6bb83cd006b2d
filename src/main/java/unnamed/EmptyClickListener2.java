/*
 * Click listener for the message tab that performs no action at all when its view is clicked.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.tab.TabMsgActivity;

/**
 * 空点击监听
 * 
 */
public final class EmptyClickListener2 implements View.OnClickListener {

	final TabMsgActivity activity;

	public EmptyClickListener2(final TabMsgActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}

}
