package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zallenor.app.other.View2Activity;

/**
 * Call panel's confirm button: hides the panel and calls the shop.
 */
public final class RightButtonClickListener implements View.OnClickListener {
	final View2Activity activity;

	public RightButtonClickListener(View2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.bottomLayout.setVisibility(View.GONE);
		try {
			Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + activity.foodType.fixed_phone));
			activity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
