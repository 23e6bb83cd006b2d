/*
 * Opens OrderFoodTakeViewActivity for the tapped takeout order from the list's activity, passing
 * its s_name and order_sn as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.list.OrderTakeoutList;
import com.zallenor.app.order.OrderFoodTakeViewActivity;
import com.zallenor.app.type.OrderFoodListType;

public final class OrderTakeoutListItemClickListener implements View.OnClickListener {


    final OrderTakeoutList list;
    private final OrderFoodListType.OrderFoodType item;

    public OrderTakeoutListItemClickListener(OrderTakeoutList list, OrderFoodListType.OrderFoodType o) {
        this.list = list;
        this.item = o;
    }

    @Override
    public void onClick(View v) {
        // The item is captured when the listener is built, so a tap opens that entry even if
        // mDataList changes afterwards.
        Intent i = new Intent();
        i.setClass(list.mActivity, OrderFoodTakeViewActivity.class);
        i.putExtra("s_name", item.s_name);
        i.putExtra("order_sn", item.order_sn);
        list.mActivity.startActivity(i);
    }
}
