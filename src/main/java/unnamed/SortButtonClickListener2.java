/*
 * Passes the clicked button to selectedSort. The clicked view must be a Button, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zallenor.app.point.PointInfoActivity;

final public class SortButtonClickListener2 implements View.OnClickListener {

	final PointInfoActivity activity;
	
	public SortButtonClickListener2(PointInfoActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {	
		String child=activity.TAG;
		Button s=(Button)v;
		
		activity.selectedSort(s);
	}

}
