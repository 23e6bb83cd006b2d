/*
 * Opens the said detail screen when a row on the second said list is clicked. The Intent carries
 * the item's uuid and u_uuid under keys of the same names.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.SaidViewActivity;
import com.zallenor.app.list.MySaid2List;
import com.zallenor.app.type.SaidListType.SaidType;

public final class Said2ItemClickListener implements View.OnClickListener {

    private final SaidType said;

    final MySaid2List list;

    public Said2ItemClickListener(MySaid2List listVar, SaidType item) {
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
