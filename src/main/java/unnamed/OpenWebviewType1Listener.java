/*
 * Opens the web view screen from the home tab, setting the int extra "type" to 1 so the web
 * activity can select its page.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.WebviewActivity;
import com.zallenor.app.tab.TabHomeActivity;

/**
 * 跳转到网页（type 1）
 * 
 */
public final class OpenWebviewType1Listener implements View.OnClickListener {

	final TabHomeActivity activity;

	public OpenWebviewType1Listener(final TabHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		final Intent intent = new Intent(activity.mContext,
				WebviewActivity.class);
		intent.putExtra("type", 1);
		activity.startActivity(intent);
	}
}
