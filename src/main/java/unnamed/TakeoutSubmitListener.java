/*
 * Checks and sends the takeout order form. It reads the address, time, invoice, label and remark
 * views, requires an address name and a delivery time, and turns the menu into a JSON array of id
 * and num entries. It then calls takeoutBook, whose reply goes to callBack6.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.food.TakeoutActivity;
import com.zallenor.app.util.Validate;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TakeoutSubmitListener implements View.OnClickListener {
  final TakeoutActivity activity;

  public TakeoutSubmitListener(TakeoutActivity paramTakeoutActivity)
  {
    this.activity = paramTakeoutActivity;
  }

  public final void onClick(View paramView)
  {
    String str1 = TakeoutActivity.getAddressNameView(activity).getText().toString();
    String str2 = TakeoutActivity.getAddressPhoneView(activity).getText().toString();
    String str3 = TakeoutActivity.getAddressDetailView(activity).getText().toString();
    String str4 = activity.textTime.getText().toString();
    String str5 = activity.textInvoice.getText().toString();
    String str6 = TakeoutActivity.getInvoiceView(activity).getText().toString();
    String str7 = TakeoutActivity.getRemarkEdit(activity).getText().toString();
    // The note sent is the label from the invoice view, a space, then the remark. Example: 微辣 and
    // "no onion" give "微辣 no onion"; with neither set, the note is a single space.
    String str8 = new StringBuilder(String.valueOf(str6)).append(" ").append(str7).toString();
    // Only the name and time are checked, so phone, detail and invoice may be empty. These checks
    // run before the loading layout appears, so a rejected form shows only a message.
    if (str1.length() == 0) {
      activity.showMessage("请选择收货地址！");
      return;
    }
    if (str4.length() == 0) {
      activity.showMessage("请选择送餐时间！");
      return;
    }
    JSONArray localJSONArray = new JSONArray();
    // A null or empty menu sends the empty array [].
    if ((activity.foodMenus != null) && (activity.foodMenus.size() > 0)) {
      for (int i = 0; i < activity.foodMenus.size(); i++) {
        Map localHashMap = new HashMap();
        localHashMap.put("id", activity.foodMenus.get(i).getId());
        localHashMap.put("num", new StringBuilder(String.valueOf(activity.foodMenus.get(i).getNum())).toString());
        // Each entry has the form {"id":…,"num":"2"}, with num sent as a string.
        localJSONArray.put(new JSONObject(localHashMap));
        // sortIndex sums the quantities; a failed submit resets it to 0.
        activity.sortIndex += activity.foodMenus.get(i).getNum();
      }
    }
    String orders = localJSONArray.toString();
    activity.showLoadingLayout("提交订单中，请稍后...");
    // str9 is the current time formatted by Validate.formatDayTime3. It is sent on its own and
    // again joined to the chosen time with a space.
    String str9 = Validate.formatDayTime3(System.currentTimeMillis());
    // tabIndex is sent as a string. TakeoutOrderCallBack later reads the same field to choose the
    // next screen.
    new Api(activity.callBack6, activity.mApp).takeoutBook(TakeoutActivity.getUuid(activity), new StringBuilder(String.valueOf(activity.tabIndex)).toString(), activity.shopName, str1, str2, str3, str8, str5, str9, str4, str9 + " " + str4, orders);
  }
}
