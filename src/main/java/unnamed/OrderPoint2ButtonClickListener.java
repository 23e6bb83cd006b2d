/*
 * Handles the action button on a point-order row by matching the button's current label. One label
 * sends an action request with code 5 through the list's pointCallBack. Another opens the comment
 * screen with the order_sn. A third opens the point payment screen with the whole PointList item
 * plus type and flag extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.zallenor.app.api.Api;
import com.zallenor.app.list.OrderPoint2list;
import com.zallenor.app.point2.CommentSubActivity;
import com.zallenor.app.point2.PointPayOrderActivity;
import com.zallenor.app.type.OrderPoint2ListType.PointList;

public final class OrderPoint2ButtonClickListener implements View.OnClickListener {

        private final PointList point;
        private final Button button;
        final OrderPoint2list list;

        public OrderPoint2ButtonClickListener(OrderPoint2list listVar, Button buttonVar, PointList item) {
            list = listVar;
            button = buttonVar;
            point = item;
        }

        @Override
        public void onClick(View arg0) {
      		String title = button.getText().toString();
      		// Labels are compared exactly, so a label that matches none of the three makes the
      		// click do nothing.
      		if (title.equals("申请退货")) {
            		Api api = new Api(list.pointCallBack, OrderPoint2list.getApp(list));     
            		api.integralorderAction(5,point.order_sn);
            		// OrderPoint2ActionCallback reads listType when the reply succeeds, and 5
            		// selects its message for this action.
            		list.listType = 5;
         	} else if (title.equals("发表评论")) {
	       			Intent intent = new Intent(list.mContext, CommentSubActivity.class);
              		intent.putExtra("order_sn", point.order_sn);
       				list.mActivity.startActivity(intent);
		} else if (title.equals("立即支付")) {
              		Intent intent = new Intent(list.mContext, PointPayOrderActivity.class);
			  		// Putting a PointList object into the Intent requires the class to be
			  		// Serializable or Parcelable.
			  		intent.putExtra("pointList", point);
			  		intent.putExtra("type",12);
			  		intent.putExtra("flag",1);
			  		list.mActivity.startActivity(intent);
			      }
           
        }

    }
