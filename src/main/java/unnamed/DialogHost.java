/*
 * Click handler for MapNavActivity that launches Baidu map navigation from the user's position to
 * the activity's lat/lng target. With no positive position it only shows a message. If the
 * navigation call throws BaiduMapAppNotSupportNaviException, it shows a prompt dialog instead.
 * That dialog's confirm button is handled by NaviAppDialogOkListener, and its cancel button by
 * NoOpDialogClickListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviPara;
import com.zallenor.app.map.MapNavActivity;

public final class DialogHost implements android.view.View.OnClickListener {
    final MapNavActivity activity;


    public DialogHost(final MapNavActivity mapnav) {
        this.activity = mapnav;
    }

    @Override
    public final void onClick(View view) {
        // A coordinate at or below zero counts as no position, so a latitude of 0.0 or a longitude
        // of -10 both lead to the message.
        if (MapNavActivity.getMyLat(activity) <= 0.0D || MapNavActivity.getMyLng(activity) <= 0.0D) {
            activity.showMessage("抱歉，无法定位您的位置");
        } else {
            LatLng latlngStart = new LatLng(MapNavActivity.getMyLat(activity), MapNavActivity.getMyLng(activity));
            LatLng latlngEnd = new LatLng(activity.lat, activity.lng);
            NaviPara naviparam = new NaviPara();
            naviparam.startPoint = latlngStart;
            naviparam.startName = "我的位置";
            naviparam.endPoint = latlngEnd;
            // The marker tip extra names the destination; a null or empty extra falls back to a
            // fixed default name.
            String endName = activity.getIntent().getStringExtra("zallenor.extra.map.marker.tip");
            if (!TextUtils.isEmpty(endName)) {
                naviparam.endName = endName;
            } else {
                naviparam.endName = "目的地";
            }

            try {
                BaiduMapNavigation.openBaiduMapNavi(naviparam, activity);
            }
            catch (BaiduMapAppNotSupportNaviException baidumapnotsupportnavi) {
                baidumapnotsupportnavi.printStackTrace();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
                builder.setTitle("提示");
                builder.setPositiveButton("确定", new NaviAppDialogOkListener(this));
                builder.setNegativeButton("取消", new NoOpDialogClickListener(this));
                builder.show();
            }
        }
    }
}
