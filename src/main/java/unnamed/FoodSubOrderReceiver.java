/*
 * Receives results from the sub-order screen's pickers and writes them into FoodSubOrderActivity,
 * choosing the branch by intent action: a picked date, a picked table or the selected dishes.
 * Other actions are ignored. The intent must carry an action, because getAction() is dereferenced.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.api.Api;
import com.zallenor.app.food.FoodSubOrderActivity;
import com.zallenor.app.util.Validate;

import java.util.ArrayList;

public final class FoodSubOrderReceiver
  extends BroadcastReceiver
{
  final FoodSubOrderActivity activity;

  public FoodSubOrderReceiver(FoodSubOrderActivity paramSubOrderActivity) {
    this.activity = paramSubOrderActivity;
  }
  
  @Override
  public final void onReceive(Context paramContext, Intent paramIntent)
  {
    if (paramIntent.getAction().equals("com.zallenor.date")) {
    activity.dateString = paramIntent.getStringExtra("date");
    activity.dateText.setText(activity.dateString);

    // A new date invalidates the chosen time, so timeString and the time label are cleared, and
    // the menu and table buttons ask for a time again.
    activity.timeString = null;
    activity.tableText.setText("");

    // isToday is set only when the date equals today formatted by formatDayTime3. FoodTimeCallBack
    // then drops times that are not later than now.
    if (activity.dateString.equals(Validate.formatDayTime3(System.currentTimeMillis()))) {
    	activity.isToday = true;

      }
      else {
    	  activity.isToday = false;

      }
    Api api = new Api(activity.timeCallBack,activity.mApp);
    api.getResTimeList(activity.uuid);
      return;
    }
    if (paramIntent.getAction().equals("com.zallenor.TABLE")) {
    	// Each extra goes into the field named here. The values stored from tableid and minMoney
    	// later drive the minimum-spend check in SubmitOrderClickListener.
    	activity.orderDate = paramIntent.getStringExtra("name");
    	activity.orderMenu = paramIntent.getStringExtra("num");
    	activity.orderTime = paramIntent.getStringExtra("tableid");
    	activity.tableId = paramIntent.getStringExtra("minMoney");
    	activity.menuText.setText(new StringBuilder(String.valueOf(activity.orderDate)).append(" ").append(activity.orderMenu).toString());
  
      return;
    }
    if (paramIntent.getAction().equals("com.zallenor.menu")) {
    activity.menuList = ((ArrayList)paramIntent.getSerializableExtra("foodselect"));
    int i = 0;
    double d = 0.0D;
    int j = 0;
    
    while (j < activity.menuList.size()) {
        // Sums price times quantity, and the quantities: items priced "12.5" ×2 and "8" ×1 give
        // 33.0 and 3 portions.
        d += MsStringUtils.str2double(activity.menuList.get(j).getPrice()) * activity.menuList.get(j).getNum();
        i += activity.menuList.get(j).getNum();
    j++;
      }
    activity.timeText.setText(i + "份  " + Validate.setmoney(d) + "元");
    }
  }
}
