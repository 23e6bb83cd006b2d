/*
 * Validates the sub-order form and submits the booking. The checks run in this order: dining time,
 * table minimum spend, dishes, contact name, phone. The first failure shows a message and stops.
 * On success the dishes become a JSON array, the loading layout appears and resBook is called with
 * orderCallBack. The submit button stays disabled until that callback runs.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.api.Api;
import com.zallenor.app.food.FoodSubOrderActivity;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SubmitOrderClickListener
  implements View.OnClickListener
{
  final FoodSubOrderActivity activity;

  public SubmitOrderClickListener(FoodSubOrderActivity paramSubOrderActivity) {
    this.activity = paramSubOrderActivity;
  }
  
  @Override
  public final void onClick(View paramView) {
    activity.remark = activity.nameInput.getText().toString();
    String str1 = activity.phoneInput.getText().toString();
    String str2 = activity.noteInput.getText().toString();
    // TimeItemClickListener sets the time label, and a date change clears it, so an empty label
    // means no time has been picked.
    String str3 = activity.tableText.getText().toString();
    if (str3.length() == 0) {
      activity.showMessage("请选择就餐时间！");
    }
    else
    {
        // with a table chosen, the ordered dishes must reach its minimum spend
        if (!TextUtils.isEmpty(activity.orderTime))
        {
          // Sums price times quantity: dishes priced "20" ×2 and "15" ×1 give 55.0, which fails
          // against a tableId of "60".
          double d = 0.0D;
          int i = 0;
          while (i < activity.menuList.size()) {
            d += MsStringUtils.str2double(activity.menuList.get(i).getPrice()) * activity.menuList.get(i).getNum();
            i++;
          }
          if (d < MsStringUtils.str2double(activity.tableId)) {
            activity.showMessage("点菜金额需大于选桌的最低消费！");
            return;
          }
        }
        else {
          // Without a table, "0" is sent as the table argument of resBook.
          activity.orderTime = "0";
        }
        // Only the menu broadcast fills timeText, so an empty value means no dishes were chosen.
        if (activity.timeText.getText().toString().length() == 0) {
          activity.showMessage("请选择菜谱！");
        }
        else if (activity.remark.length() == 0) {
          activity.showMessage("请填写联系人姓名！");
        }
        else if (str1.length() == 0) {
          activity.showMessage("请填写联系人电话！");
        }
        else{
            JSONArray localJSONArray = new JSONArray();
            if ((activity.menuList != null) && (activity.menuList.size() > 0))
            {
              int j = 0;
              while (j < activity.menuList.size()) {
                HashMap localHashMap = new HashMap();
                localHashMap.put("id", activity.menuList.get(j).getId());
                // Each object holds the dish id and its quantity as a string.
                localHashMap.put("num", new StringBuilder(String.valueOf(activity.menuList.get(j).getNum())).toString());
                JSONObject localJSONObject = new JSONObject(localHashMap);
                localJSONArray.put(localJSONObject);
                FoodSubOrderActivity localSubOrderActivity = activity;
                int k = localSubOrderActivity.personCount;
                // personCount adds onto its current value; OrderSubmitCallBack resets it to zero
                // after each response.
                localSubOrderActivity.personCount = (k + activity.menuList.get(j).getNum());
                j++;
              }
            }
            String str4 = localJSONArray.toString();

            activity.hideSoftInput(activity.nameInput);
            activity.showLoadingLayout("提交订单中，请稍后...");
            Api localApi2 = new Api(activity.orderCallBack, activity.mApp);
            localApi2.resBook(activity.uuid, activity.dateString, str3, "4", activity.remark, str1, str2, activity.name,activity.orderTime, str4);
            activity.submitButton.setEnabled(false);
          }
      }
    }
}
