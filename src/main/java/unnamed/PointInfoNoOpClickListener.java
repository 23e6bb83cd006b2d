/*
 * Click listener that does nothing, so a click on the view it is attached to has no effect.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point.PointInfoActivity;

final public class PointInfoNoOpClickListener implements View.OnClickListener {

	final PointInfoActivity activity;
	
	public PointInfoNoOpClickListener(PointInfoActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		
	}

}
