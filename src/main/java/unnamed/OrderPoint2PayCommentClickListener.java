/*
 * Handles taps on the second button of the points-order detail screen by reading its current
 * caption, which OrderPoint2DetailCallBack set. A return request posts action 5 for the order
 * number. A comment caption opens CommentSubActivity with order_sn. A pay caption opens
 * PointPayOrderActivity with the whole order model. Any other caption does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.order.OrderPoint2ViewActivity;
import com.zallenor.app.point2.CommentSubActivity;
import com.zallenor.app.point2.PointPayOrderActivity;

public final class OrderPoint2PayCommentClickListener implements View.OnClickListener {

    final OrderPoint2ViewActivity activity;

    public OrderPoint2PayCommentClickListener(OrderPoint2ViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Dispatch depends on the exact caption text, so a caption changed in the detail callback
        // must be changed here too.
        String text = activity.cancelButton.getText().toString();
        if (text.equals("申请退货")) {
            // Return uses action code 5; status is set so OrderPoint2ActionCallback can show the
            // matching message.
            new Api(activity.extraCallBack, activity.mApp).integralorderAction(5, activity.orderInfo.order_sn);
            activity.status = 5;
        } else if (text.equals("发表评论")) {
            Intent intent = new Intent(activity.mContext, CommentSubActivity.class);
            intent.putExtra("order_sn", activity.orderInfo.order_sn);
            activity.mActivity.startActivity(intent);
        } else if (text.equals("立即支付")) {
            Intent intent = new Intent(activity.mContext, PointPayOrderActivity.class);
            // Putting the whole orderInfo as an extra requires OrderPointType to be Serializable
            // or Parcelable.
            intent.putExtra("orderPointType", activity.orderInfo);
            intent.putExtra("type", 12);
            intent.putExtra("flag", 1);
            activity.mActivity.startActivity(intent);
        }
    }

}
