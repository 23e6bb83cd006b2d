package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.list.OrderPoint2list;

 /**
  * Result of an action on a point order; the message depends on the listType set before the
  * request.
  */
 public final class OrderPoint2ActionCallback extends CallBack {
        final OrderPoint2list list;

        public OrderPoint2ActionCallback(OrderPoint2list listVar) {
            list = listVar;
        }

        @Override
        public void onSuccess(String responseString) {
            // 0 cancel, 3 confirm, 4 delete, 5 return request; other values show no message but
            // still refresh.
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
            // Reloads so the list reflects the order's new state.
            list.refreshStart();
        }

        @Override
        public void onFailure(String content) {
            list.showMessage(content);
        }

    }
