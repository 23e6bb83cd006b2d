/*
 * Submits a booking. It checks the contact name and then the phone, rebuilds shopList as a single
 * entry from the current shop type and count, and serializes it to a JSON array of id/num objects.
 * It then shows a loading layout and calls the booking endpoint selected by the activity's type,
 * with orderCallBack as the callback. Finally it disables the pay button until
 * SubOrderSubmitCallback enables it again.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.other.SubOrderActivity;
import com.zallenor.app.type.OtherShopType;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SubOrderSubmitListener implements View.OnClickListener {

    final SubOrderActivity activity;

    public SubOrderSubmitListener(SubOrderActivity subOrderActivity) {
        this.activity = subOrderActivity;
    }

    public final void onClick(View view) {
        Api api;
        String contactName = this.activity.nickEdit.getText().toString();
        String contactPhone = this.activity.phoneEdit.getText().toString();
        // The name is checked first, so an empty name shows its message even when the phone is
        // empty too. Only length is tested, so whitespace passes, and nothing is sent or disabled
        // on a failed check.
        if (contactName.length() == 0) {
            this.activity.showMessage("请填写联系人姓名！");
        } else if (contactPhone.length() == 0) {
            this.activity.showMessage("请填写联系人电话！");
        } else {
            // one entry per submit, so a retry after a failure does not send the goods twice
            this.activity.shopList.clear();
            // Count, id, price and title are read at tap time, so this entry reflects the latest
            // plus/minus clicks.
            this.activity.shopList.add(new OtherShopType(this.activity.count, this.activity.shopType.getId(), this.activity.shopType.getPrice(), this.activity.shopType.getTitle()));
            JSONArray itemArray = new JSONArray();
            if (!(this.activity.shopList == null || this.activity.shopList.size() <= 0)) {
                for (int i = 0; i < this.activity.shopList.size(); i++) {
                    // Each item becomes an object with the id as getId returns it and num as a
                    // string. For example, count 3 gives num "3".
                    Map hashMap = new HashMap();
                    hashMap.put("id", this.activity.shopList.get(i).getId());
                    hashMap.put("num", new StringBuilder(String.valueOf(this.activity.shopList.get(i).getNum())).toString());
                    itemArray.put(new JSONObject(hashMap));
                }
            }
            String itemsJson = itemArray.toString();
            // The soft keyboard is hidden through nickEdit before the loading layout covers the
            // form.
            this.activity.hideSoftInput(this.activity.nickEdit);
            this.activity.showLoadingLayout("提交订单中，请稍后...");
            // Each shop type books through its own endpoint
            switch (this.activity.type) {
                // Types 2 through 8 each pick one booking call, and all of them pass the same shop
                // id, items JSON, shop name and contact fields.
                case 2:
                    api = new Api(this.activity.orderCallBack, this.activity.mApp);
                    api.beautyBook(this.activity.shopId, itemsJson, this.activity.shopName, contactName, contactPhone);
                    break;
                case 3:
                    api = new Api(this.activity.orderCallBack, this.activity.mApp);
                    api.ktvBook(this.activity.shopId, itemsJson, this.activity.shopName, contactName, contactPhone);
                    break;
                case 4:
                    api = new Api(this.activity.orderCallBack, this.activity.mApp);
                    api.flowerBook(this.activity.shopId, itemsJson, this.activity.shopName, contactName, contactPhone);
                    break;
                case 5:
                    api = new Api(this.activity.orderCallBack, this.activity.mApp);
                    api.cakeBook(this.activity.shopId, itemsJson, this.activity.shopName, contactName, contactPhone);
                    break;
                case 6:
                    api = new Api(this.activity.orderCallBack, this.activity.mApp);
                    api.weddingBook(this.activity.shopId, itemsJson, this.activity.shopName, contactName, contactPhone);
                    break;
                case 7:
                    api = new Api(this.activity.orderCallBack, this.activity.mApp);
                    api.filmBook(this.activity.shopId, itemsJson, this.activity.shopName, contactName, contactPhone);
                    break;
                case 8:
                    api = new Api(this.activity.orderCallBack, this.activity.mApp);
                    api.massageBook(this.activity.shopId, itemsJson, this.activity.shopName, contactName, contactPhone);
                    break;
            }
            // The button is disabled after the request is dispatched, so a second tap cannot send
            // a duplicate booking while the reply is pending.
            this.activity.payButton.setEnabled(false);
        }
    }
}
