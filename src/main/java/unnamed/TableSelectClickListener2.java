/*
 * Returns the chosen table by broadcasting it with action com.zallenor.TABLE and then finishing
 * FoodTableActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.FoodTableActivity;

// TableSelectClickListener2.java - 桌位选择点击
public final class TableSelectClickListener2 implements View.OnClickListener {
    final FoodTableActivity activity;

    public TableSelectClickListener2(FoodTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        Intent intent = new Intent();
        // A null tableId means no table was chosen, so fixed fallbacks are sent: an empty name and
        // num, and "0" for tableid and minMoney.
        if(activity.tableId != null)
        {
            intent.putExtra("name", activity.tableName);
            intent.putExtra("tableid", activity.tableId);
            // The extras keep these names: tableDate travels as "num" and tableTime as "minMoney".
            intent.putExtra("num", activity.tableDate);
            intent.putExtra("minMoney", activity.tableTime);
        }
        else
        {
            intent.putExtra("name", "");
            intent.putExtra("tableid", "0");
            intent.putExtra("num", "");
            intent.putExtra("minMoney", "0");
        }

        intent.setAction("com.zallenor.TABLE");
        activity.sendBroadcast(intent);
        activity.finish();
    }
}
