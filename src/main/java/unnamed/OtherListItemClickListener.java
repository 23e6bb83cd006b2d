/*
 * Opens a detail screen for a tapped food entry. The entry's vip value chooses between
 * OtherViewActivity and View2Activity. The entry id and the list's category id are passed as
 * extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.list.OtherList;
import com.zallenor.app.other.OtherViewActivity;
import com.zallenor.app.other.View2Activity;
import com.zallenor.app.type.FoodListType;
import com.zallenor.app.widget.FLActivity;

public final class OtherListItemClickListener implements View.OnClickListener {

    final OtherList list;
    private final FoodListType.Foodtype foodType;

    public OtherListItemClickListener(OtherList list, FoodListType.Foodtype foodType) {
        this.list = list;
        this.foodType = foodType;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent();
        // Only the exact string "1" selects OtherViewActivity.
        if ("1".equals(foodType.vip)) {
            i.setClass(list.mContext, OtherViewActivity.class);
        } else {
            // A null vip also lands here, since equals is called on the literal and returns false
            // instead of throwing.
            i.setClass(list.mContext, View2Activity.class);
        }
        i.putExtra("id", foodType.id);
        i.putExtra("type", OtherList.getCategoryId(list));
        ((FLActivity) list.mActivity).startActivity(i);
    }
}
