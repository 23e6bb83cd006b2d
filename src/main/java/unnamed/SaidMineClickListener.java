/*
 * Opens MySaid2Activity when clicked, the same screen the second list's listener opens. It starts
 * from the list's context through the list's activity cast to FLActivity, and passes no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.list.MySaidList;
import com.zallenor.app.user.MySaid2Activity;
import com.zallenor.app.widget.FLActivity;

 public final class SaidMineClickListener implements View.OnClickListener {

        final MySaidList list;

        public SaidMineClickListener(MySaidList listVar) {
            list = listVar;
        }

        @Override
        public void onClick(View arg0) {
           Intent intent = new Intent(list.mContext, MySaid2Activity.class);
           ((FLActivity) list.mActivity).startActivity(intent);
        }
    }
