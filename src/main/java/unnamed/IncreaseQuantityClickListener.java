/*
 * Raises the quantity field by one on each click, with no upper bound. The text is parsed with
 * MsStringUtils.str2int and written back as a decimal string.
 */
package unnamed;

import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.point.PointInfoActivity;

final public class IncreaseQuantityClickListener implements
		View.OnClickListener {

	final PointInfoActivity activity;
	
	public IncreaseQuantityClickListener(PointInfoActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		int origin = MsStringUtils.str2int(activity.quantityInput.getText()
				.toString());
		origin += 1;
		activity.quantityInput.setText(origin + "");
	}

}
