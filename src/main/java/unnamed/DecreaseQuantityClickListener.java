/*
 * Lowers the quantity field by one on each click, refusing to go below 1 and showing a message
 * instead.
 */
package unnamed;

import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.point.PointInfoActivity;

final public class DecreaseQuantityClickListener implements
		View.OnClickListener {

	final PointInfoActivity activity;
	
	public DecreaseQuantityClickListener(PointInfoActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		int origin = MsStringUtils.str2int(activity.quantityInput.getText()
				.toString());
		// Only the exact value 1 is refused. For example, the text "3" becomes "2".
		if (origin == 1) {
			activity.showMessage("兑换数量至少为1");
		} else {
			origin -= 1;
			activity.quantityInput.setText(origin + "");
		}
	}

}
