/*
 * Opens the said detail screen when a row on the first said list is clicked. The Intent carries
 * the item's uuid and u_uuid, the same extras the second list's item listener sends.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.SaidViewActivity;
import com.zallenor.app.list.MySaidList;
import com.zallenor.app.type.SaidListType.SaidType;

public final class SaidItemClickListener implements View.OnClickListener {

        private final SaidType said;

        final MySaidList list;

        public SaidItemClickListener(MySaidList listVar, SaidType item) {
            list = listVar;
            said = item;
        }

        @Override
        public void onClick(View arg0) {
            Intent intent = new Intent(list.mContext, SaidViewActivity.class);
            intent.putExtra("uuid", said.uuid);
            intent.putExtra("u_uuid", said.u_uuid);
            list.mActivity.startActivity(intent);
        }

    }
