/*
 * Opens a fixed welfare web address in whichever app handles ACTION_VIEW for it. If starting
 * fails, for example when no app can handle the link, the exception is printed and the click has
 * no other effect.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zallenor.app.tab.TabHomeActivity;

/**
 * 跳转到福利官网地址
 * 
 */
public final class OpenWelfareUrlListener implements View.OnClickListener {

	final TabHomeActivity activity;

	public OpenWelfareUrlListener(final TabHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		final Uri uri = Uri.parse("https://welfare.example/weizhan/pages/member/newWelfare?i=placeholder");
		final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		try {
			activity.mActivity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
