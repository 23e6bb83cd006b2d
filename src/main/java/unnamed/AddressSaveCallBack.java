/*
 * Finishes an address save according to the activity's type. Type 1 shows an "added" message and
 * type 2 an "edited" message. Types 3 and 4 broadcast an AddressType built from the activity's
 * fields. Every type then broadcasts the USER_ADDRESS action and closes the editor.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.type.AddressType;
import com.zallenor.app.user.AddressEditActivity;

public final class AddressSaveCallBack extends CallBack {
    final AddressEditActivity activity;

    public AddressSaveCallBack(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        Gson gson = new Gson();
        if (activity.type == 1) {
            activity.showMessage("新增收货人信息成功！");
        } else if (activity.type == 2) {
            activity.showMessage("修改收货人信息成功！");
        } else if (activity.type == 3) {
            Intent intent = new Intent();
            // Filled from the fields that AddressSubmitClickListener set from the form. For
            // example, area gets provinceName (the area text), address gets provinceId (the
            // detailed address), name gets cityId (the real name) and tel gets areaId (the phone).
            AddressType addressType = new AddressType();
            addressType.area = activity.provinceName;
            addressType.address = activity.provinceId;
            addressType.province = activity.cityName;
            addressType.name = activity.cityId;
            addressType.tel = activity.areaId;
            addressType.city = activity.areaName;

            // The AddressType goes out as the "address" extra under the SELSECT_ADDRESS action.
            intent.putExtra("address", addressType);
            intent.setAction("com.zallenor.select.SELSECT_ADDRESS");
            activity.sendBroadcast(intent);
        } else if (activity.type == 4) {
            Intent intent = new Intent();
            AddressType addressType = new AddressType();
            addressType.area = activity.provinceName;
            addressType.address = activity.provinceId;
            addressType.province = activity.cityName;
            addressType.name = activity.cityId;
            addressType.tel = activity.areaId;
            addressType.city = activity.areaName;
            intent.putExtra("address", addressType);
            activity.sendBroadcast(intent);

        }

        // Sent for every type value, including values outside 1 to 4, before the editor is
        // finished.
        Intent i = new Intent();
        i.setAction("com.zallenor.select.USER_ADDRESS");
        activity.sendBroadcast(i);
        activity.finish();
    }

    @Override
    public final void onFailure(String message) {
        // On failure the editor stays open and only the message is shown, so the form can be
        // submitted again.
        super.onFailure(message);
        activity.showMessage(message);
    }
}
