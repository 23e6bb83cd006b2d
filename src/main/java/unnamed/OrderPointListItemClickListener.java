/*
 * Opens OrderPointViewActivity for the tapped order entry from the list's activity, passing the
 * entry's order_sn under the "order_sn" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.list.OrderPointList;
import com.zallenor.app.order.OrderPointViewActivity;

public final class OrderPointListItemClickListener implements View.OnClickListener {

    final OrderPointList list;
    private final com.zallenor.app.type.OrderPointList.PointList item;

    public OrderPointListItemClickListener(OrderPointList list, com.zallenor.app.type.OrderPointList.PointList item) {
        this.list = list;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Only order_sn is forwarded; the view screen receives nothing else from the entry.
        Intent i = new Intent();
        i.setClass(list.mActivity, OrderPointViewActivity.class);
        i.putExtra("order_sn", item.order_sn);
        list.mActivity.startActivity(i);
    }
}
