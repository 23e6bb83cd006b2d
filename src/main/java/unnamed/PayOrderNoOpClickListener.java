/*
 * Click listener that does nothing, so a click on the view it is attached to has no effect.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point.PayOrderActivity;

final public class PayOrderNoOpClickListener implements View.OnClickListener {

	final PayOrderActivity activity;
	
	public PayOrderNoOpClickListener(PayOrderActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		
	}

}
