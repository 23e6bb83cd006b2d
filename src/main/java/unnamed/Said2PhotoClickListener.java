/*
 * Opens the photo viewer for one said item. It copies the item's picture_list into a new ArrayList
 * and sends it under "images", with the index given at construction under "index", starting from
 * the list's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.PhotoActivity;
import com.zallenor.app.list.MySaid2List;
import com.zallenor.app.type.SaidListType.SaidType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

public final class Said2PhotoClickListener implements View.OnClickListener {

    private final int index;
    private final SaidType said;
    final MySaid2List list;

    public Said2PhotoClickListener(MySaid2List listVar, SaidType item, int indexVar) {
        list = listVar;
        said = item;
        index = indexVar;
    }

    @Override
    public void onClick(View arg0) {
        // 点击图片
        ArrayList<String> img = new ArrayList<String>();
        // picture_list is copied entry by entry into an ArrayList<String>, which putExtra accepts
        // as a Serializable list.
        for (int j = 0; j < said.picture_list.size(); j++) {
            img.add(said.picture_list.get(j));
        }

        Intent imageIntent = new Intent(list.mContext, PhotoActivity.class);
        imageIntent.putExtra("images", img);
        // index is fixed when the listener is built and is sent unchanged; a listener built with 2
        // sends 2 along with the full picture list.
        imageIntent.putExtra("index", index);
        ((FLActivity) list.mActivity).startActivity(imageIntent);
    }

}
