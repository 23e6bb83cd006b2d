/*
 * Each spec button gets its own listener holding that button's index. A click passes the button's
 * tag, which must be a MallInfo.Spec, together with that index to selectBtnByIndex.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zallenor.app.point.PointInfoActivity;
import com.zallenor.app.type.MallInfo;

final public class SpecButtonClickListener implements
		View.OnClickListener {

	final PointInfoActivity activity;
	
	private final int index;

	public SpecButtonClickListener(PointInfoActivity activity, int i) {
		this.activity=activity;
		this.index=i;
	}
	
	@Override
	public void onClick(View v) {
		Button curView = (Button) v;
		
		activity.selectBtnByIndex((MallInfo.Spec) curView.getTag(), index);
	}

}
