/*
 * Confirm button of the install dialog NavigateClickListener shows; it hands the parent's activity
 * to the map SDK's getLatestBaiduMapApp and leaves the rest to the SDK.
 */
package unnamed;

import android.content.DialogInterface;

import com.baidu.mapapi.navi.BaiduMapNavigation;

final class NaviInstallPositiveListener implements android.content.DialogInterface.OnClickListener {

    final NavigateClickListener parent;

    NaviInstallPositiveListener(NavigateClickListener navigateClickListener) {
        this.parent = navigateClickListener;
    }

    public final void onClick(DialogInterface dialog, int which) {
        BaiduMapNavigation.getLatestBaiduMapApp(this.parent.activity);
    }
}
