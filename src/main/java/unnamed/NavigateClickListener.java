/*
 * Opens turn-by-turn navigation in the external map app, from the last fix LocationReceiver stored
 * to the shop's coordinates. A NaviPara carries the two points and their labels. If the SDK
 * reports that the app is missing or too old, a confirm/cancel dialog is shown whose buttons are
 * NaviInstallPositiveListener and NaviInstallNegativeListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviPara;
import com.zallenor.app.other.View2Activity;

public final class NavigateClickListener implements View.OnClickListener {

    final View2Activity activity;

    public NavigateClickListener(View2Activity view2Activity) {
        this.activity = view2Activity;
    }

    public final void onClick(View v) {
        // A zero or negative coordinate counts as no fix. For example, latitude 0.0 before any fix
        // has arrived shows the message and opens nothing.
        if (View2Activity.getCurrentLatitude(this.activity) <= 0.0d || View2Activity.getCurrentLongitude(this.activity) <= 0.0d) {
            this.activity.showMessage("抱歉，无法定位您的位置");
            return;
        }
        LatLng latLng = new LatLng(View2Activity.getCurrentLatitude(this.activity), View2Activity.getCurrentLongitude(this.activity));
        // The destination uses the activity's latitude and longitude, which ShopInfoCallBack fills
        // from the shop reply.
        LatLng latLng2 = new LatLng(this.activity.latitude, this.activity.longitude);
        NaviPara naviPara = new NaviPara();
        naviPara.startPoint = latLng;
        naviPara.startName = "我的位置";
        naviPara.endPoint = latLng2;
        // The marker tip extra names the destination; a null or empty extra falls back to a fixed
        // label.
        String stringExtra = this.activity.getIntent().getStringExtra("zallenor.extra.map.marker.tip");
        if (TextUtils.isEmpty(stringExtra)) {
            naviPara.endName = "目的地";
        } else {
            naviPara.endName = stringExtra;
        }
        try {
            BaiduMapNavigation.openBaiduMapNavi(naviPara, this.activity);
        } catch (BaiduMapAppNotSupportNaviException e) {
            // Only this exception leads to the install dialog; the stack trace is printed first.
            e.printStackTrace();
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
            builder.setTitle("提示");
            builder.setPositiveButton("确定", new NaviInstallPositiveListener(this));
            builder.setNegativeButton("取消", new NaviInstallNegativeListener(this));
            builder.show();
        }
    }
}
