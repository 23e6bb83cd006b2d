/*
 * Reports the result of an action on a point order to the screen that sent the request. Each
 * instance is built for either the list or the detail activity, and the other field is left null.
 * Both callbacks branch on which field is set. For the list, success shows a message chosen by
 * listType and reloads the list. For the detail activity, success broadcasts an order-update
 * action, shows a message, and then either requests the order detail again through detailCallBack
 * or closes the screen.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.api.Api;
import com.zallenor.app.list.OrderPoint2list;
import com.zallenor.app.order.OrderPoint2ViewActivity;

 /**
  * Result of an action on a point order, from the order list (the message depends on the listType
  * set before the request) or from the order detail (activity.status holds the action code set by
  * the click listener that sent the request).
  */
 public final class OrderPoint2ActionCallback extends CallBack {
        /**
         * This is null when the instance was built for the detail activity, so list is read only
         * after the activity check.
         */
        final OrderPoint2list list;
        final OrderPoint2ViewActivity activity;

        public OrderPoint2ActionCallback(OrderPoint2list listVar) {
            list = listVar;
            activity = null;
        }

        public OrderPoint2ActionCallback(final OrderPoint2ViewActivity activity) {
            this.list = null;
            this.activity = activity;
        }

        @Override
        public void onSuccess(String responseString) {
            if (activity != null) {
                onDetailSuccess();
                return;
            }
            // A listType other than 0, 3, 4 or 5 shows no message, but the list is still reloaded
            // with refreshStart.
            if (list.listType == 0) {
                list.showMessage("取消订单成功");
            } else if (list.listType == 3) {
                 list.showMessage("确认成功");
            } else if (list.listType == 4) {
                  list.showMessage("订单已删除");
            }
           else if (list.listType == 5) {
                  list.showMessage("已提交，请等待审核");
            }
            list.refreshStart();
        }

        private void onDetailSuccess() {
            // The broadcast is sent before the status check, so it goes out for any status,
            // including one with no branch below.
            activity.sendBroadcast("com.zallenor.ORDER_UPDATE");

            if (activity.status == 0) {
                activity.showMessage("取消订单成功");
                new Api(activity.detailCallBack, activity.mApp).orderDetail(activity.orderSn);
            } else if (activity.status == 3) {
                activity.showMessage("确认成功");
                new Api(activity.detailCallBack, activity.mApp).orderDetail(activity.orderSn);
            } else if (activity.status == 4) {
                activity.showMessage("订单已删除");
                // Status 4 finishes the activity, while statuses 0, 3 and 5 fetch the order detail
                // again into detailCallBack.
                activity.finish();
            } else if (activity.status == 5) {
                activity.showMessage("已提交");
                new Api(activity.detailCallBack, activity.mApp).orderDetail(activity.orderSn);
            }
        }

        @Override
        public void onFailure(String content) {
            // Failures only show the server's message; neither the list nor the detail screen is
            // refreshed.
            if (activity != null) {
                activity.showMessage(content);
                return;
            }
            list.showMessage(content);
        }

    }
