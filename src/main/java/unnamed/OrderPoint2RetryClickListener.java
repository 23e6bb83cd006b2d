/*
 * Handles the retry button on the point-order failure layout. It hides the loading layout of the
 * owning callback's list and calls refreshStart on that same list.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.widget.FLActivity;

final class OrderPoint2RetryClickListener implements View.OnClickListener {
         final OrderPoint2ListCallback owner;
         OrderPoint2RetryClickListener(OrderPoint2ListCallback callback) {
	super();
	owner=callback;
}

                 	@Override
                 	public void onClick(View v) {
                    		((FLActivity) owner.list.mActivity).dismissLoadingLayout();
                    		owner.list.refreshStart();
                 	}}
