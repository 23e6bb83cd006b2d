/*
 * Confirm-button handler for DialogHost's install prompt. It calls
 * BaiduMapNavigation.getLatestBaiduMapApp with the host's MapNavActivity, whichever dialog or
 * button index is passed in.
 */
package unnamed;

import android.content.DialogInterface;

import com.baidu.mapapi.navi.BaiduMapNavigation;

final class NaviAppDialogOkListener implements android.content.DialogInterface.OnClickListener {
    final DialogHost owner;

    NaviAppDialogOkListener(final DialogHost dialoghost) {
        this.owner = dialoghost;
    }

    @Override
    public final void onClick(DialogInterface i, int j) {
        BaiduMapNavigation.getLatestBaiduMapApp(owner.activity);
    }
}
