/*
 * Opens MySaid2Activity from the list's context when clicked, started through the list's activity
 * cast to FLActivity. Nothing from the list's data is passed along.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.list.MySaid2List;
import com.zallenor.app.user.MySaid2Activity;
import com.zallenor.app.widget.FLActivity;

public final class Said2MineClickListener implements View.OnClickListener {

    final MySaid2List list;

    public Said2MineClickListener(MySaid2List listVar) {
        list = listVar;
    }

    @Override
    public void onClick(View arg0) {
       Intent intent = new Intent(list.mContext, MySaid2Activity.class);
       ((FLActivity) list.mActivity).startActivity(intent);
    }
}
