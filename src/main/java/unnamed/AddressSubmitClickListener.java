/*
 * Validates the address form and submits it. It copies six text views into activity fields and
 * checks that a province, city and area have been chosen. It then checks that address, name and
 * phone are filled. The first failing check shows its message and stops the submit. Otherwise it
 * sends addAddress or editAddress with the shared saveCallBack, which reads these same fields
 * afterwards.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.user.AddressEditActivity;

public final class AddressSubmitClickListener implements View.OnClickListener {
    final AddressEditActivity activity;

    public AddressSubmitClickListener(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Each field takes one text view: provinceName gets the area text, cityName the province
        // text, and areaName the city text. provinceId gets the detailed address, cityId the real
        // name, and areaId the phone number. The checks below and AddressSaveCallBack use the
        // fields in that sense.
        activity.provinceName = AddressEditActivity.getAreaText(activity).getText().toString();
        activity.cityName = AddressEditActivity.getProvinceText(activity).getText().toString();
        activity.areaName = AddressEditActivity.getCityText(activity).getText().toString();
        activity.provinceId = AddressEditActivity.getAddressText(activity).getText().toString();
        activity.cityId = AddressEditActivity.getNameText(activity).getText().toString();
        activity.areaId = AddressEditActivity.getTelText(activity).getText().toString();

        /* 判断选择 */
        if (AddressEditActivity.getSelectedProvinceId(activity) == 0) {
            // Reached when the selected province id is still 0. That value is the id of the
            // spinner's placeholder entry, which ProvinceSelectedListener never stores.
            activity.showMessage("请选择省份！");
        } else if (AddressEditActivity.getSelectedCityId(activity) == 0) {
            activity.showMessage("请选择城市！");
        } else if (AddressEditActivity.getSelectedAreaId(activity) == 0) {
            activity.showMessage("请选择区域！");
        } else {
            /* 判断输入 */
            if (TextUtils.isEmpty(activity.provinceId)) {
                // provinceId holds the detailed address typed into getAddressText.
                // TextUtils.isEmpty treats an empty string as missing.
                activity.showMessage("请输入详细地址！");
            } else {
                if (TextUtils.isEmpty(activity.cityId)) {
                    // cityId holds the text from the real-name field.
                    activity.showMessage("请输入真实姓名！");
                } else {
                    if (TextUtils.isEmpty(activity.areaId)) {
                        // areaId holds the phone field text; only emptiness is checked here, not
                        // its format.
                        activity.showMessage("请输入手机号！");
                    } else {
                        /* 隐藏软键盘 */
                        activity.hideSoftInput(AddressEditActivity.getAreaText(activity));
                        // Types 1, 3 and 4 all create a new address, while type 2 edits the
                        // address held in getEditAddress by its id. Any other type passes
                        // validation but sends no request. Both calls pass the name, the phone,
                        // the three selected ids, the detailed address and the default flag.
                        if (activity.type == 1 || activity.type == 3
                                || activity.type == 4) {

                            /* 新增请求 */
                            new Api(activity.saveCallBack, activity.mApp)
                                    .addAddress(activity.cityId, activity.areaId,
                                            AddressEditActivity.getSelectedProvinceId(activity),
                                            AddressEditActivity.getSelectedCityId(activity),
                                            AddressEditActivity.getSelectedAreaId(activity),
                                            activity.provinceId,
                                            AddressEditActivity.getIsDefault(activity));
                        } else if (activity.type == 2) {
                            /* 修改请求 */
                            new Api(activity.saveCallBack, activity.mApp)
                                    .editAddress(
                                            AddressEditActivity.getEditAddress(activity).id,
                                            activity.cityId, activity.areaId,
                                            AddressEditActivity.getSelectedProvinceId(activity),
                                            AddressEditActivity.getSelectedCityId(activity),
                                            AddressEditActivity.getSelectedAreaId(activity),
                                            activity.provinceId,
                                            AddressEditActivity.getIsDefault(activity));
                        }
                    }
                }
            }
        }
    }
}
