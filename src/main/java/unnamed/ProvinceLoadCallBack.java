/*
 * Loads the province list that starts the address form. It parses the JSON into
 * activity.provinces, prepends an id-0 placeholder, installs the list on the province spinner, and
 * empties the city and area spinners. When editing (type 2), it selects the saved province and
 * requests its cities; CityLoadCallBack and AreaLoadCallBack then restore the saved city and area.
 * It then hides the loading layer and shows the form. On failure it shows a retry tip that repeats
 * the province request.
 */
package unnamed;

import android.view.View;
import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.ProvinceType;
import com.zallenor.app.user.AddressEditActivity;

public final class ProvinceLoadCallBack extends CallBack {
    final AddressEditActivity activity;

    public ProvinceLoadCallBack(AddressEditActivity activity) {
        this.activity = activity;
    }

    /*成功处理*/
    @Override
    public final void onSuccess(String result) {
        @SuppressWarnings("unused")
        String TAG = activity.TAG;
        Gson gson = new Gson();
        java.lang.reflect.Type type = new ProvinceTypeToken(this).getType();
        try {

            activity.provinces = gson.fromJson(result, type);
            ProvinceType province = new ProvinceType();
            province.id = 0;
            province.name = "--请选择省份--";
            // After this insert, position 0 is the placeholder and server provinces start at
            // position 1, matching how ProvinceSelectedListener indexes the list.
            activity.provinces.add(0, province);

            if (activity.provinces.size() > 0) {
                ArrayAdapter<ProvinceType> adapter = new ArrayAdapter<ProvinceType>(
                        activity.mActivity, R.layout.simple_spinner_item_center,
                        activity.provinces);

                AddressEditActivity.getProvinceSpinner(activity).setAdapter(adapter);
                // City and area lists depend on the province, so both fall back to the empty
                // adapter until a selection loads them.
                AddressEditActivity.getCitySpinner(activity).setAdapter(
                        AddressEditActivity.getEmptyAdapter(activity));
                AddressEditActivity.getAreaSpinner(activity).setAdapter(
                        AddressEditActivity.getEmptyAdapter(activity));
                if (activity.type == 2) {
                    for (int i = 0; i < activity.provinces.size(); i++) {
                        if (AddressEditActivity.getEditAddress(activity).province
                                .equals(activity.provinces.get(i).name)) {
                            AddressEditActivity.getProvinceSpinner(activity).setSelection(i, true);
                            // The reply goes to cityCallBack, whose type-2 branch in turn selects
                            // the saved city and requests its areas.
                            new Api(activity.cityCallBack, activity.mApp)
                                    .get_city(activity.provinces.get(i).id);
                        }
                    }
                }
            } else {
                AddressEditActivity.getProvinceSpinner(activity).setAdapter(
                        AddressEditActivity.getEmptyAdapter(activity));
                AddressEditActivity.getCitySpinner(activity).setAdapter(
                        AddressEditActivity.getEmptyAdapter(activity));
                AddressEditActivity.getAreaSpinner(activity).setAdapter(
                        AddressEditActivity.getEmptyAdapter(activity));
            }


        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // This comes after the try block, so the loading layer is dismissed and the content shown
        // even when the JSON was malformed and only logged.
        activity.dismissLoadingLayout();// 关闭 加载层
        AddressEditActivity.getContentLayout(activity).setVisibility(View.VISIBLE); // 显示 内容层
    }

    /*失败处理*/
    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        // Shows a connection-failed tip with a retry button. ProvinceRetryClickListener requests
        // provinces again through provinceCallBack, so a successful retry ends in onSuccess above.
        activity.showTipsLayout("连接失败", "请检查您的网络是否可用", "重试",
                new ProvinceRetryClickListener(this));
    }
}
