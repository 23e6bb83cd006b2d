/*
 * Opens a detail screen for one Foodtype from TabNearList. It picks the activity from the item's
 * vip flag and category_fid, and every branch passes the item's id as the "id" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.FoodViewActivity;
import com.zallenor.app.list.TabNearList;
import com.zallenor.app.other.OtherViewActivity;
import com.zallenor.app.other.View2Activity;
import com.zallenor.app.type.FoodListType.Foodtype;
import com.zallenor.app.widget.FLActivity;

public final class FoodTypeClickListener implements View.OnClickListener {
    final TabNearList list;
    private final Foodtype foodtype;

    public FoodTypeClickListener(final TabNearList list, final Foodtype foodtype) {
        this.list = list;
        this.foodtype = foodtype;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        // The vip check comes first, so vip "0" wins over any category.
        if ("0".equals(foodtype.vip)) {
            intent.setClass(list.mActivity, View2Activity.class);
        } else if ("3".equals(foodtype.category_fid)) {
            intent.setClass(list.mContext, FoodViewActivity.class);
        } else {
            intent.setClass(list.mActivity, OtherViewActivity.class);
            // Category ids map to the int "type" extra. For example, category_fid "17" gives 4,
            // "23" gives 6, and an id not listed, such as "5", keeps 0.
            int type = 0;
            if ("24".equals(foodtype.category_fid)) {
                type = 2;
            } else if ("1".equals(foodtype.category_fid)) {
                type = 3;
            } else if ("17".equals(foodtype.category_fid)) {
                type = 4;
            } else if ("18".equals(foodtype.category_fid)) {
                type = 5;
            } else if ("20".equals(foodtype.category_fid)) {
                type = 7;
            } else if ("23".equals(foodtype.category_fid)) {
                type = 6;
            } else if ("21".equals(foodtype.category_fid)) {
                type = 8;
            }
            // Only OtherViewActivity receives a "type" extra; View2Activity and FoodViewActivity
            // receive just the id.
            intent.putExtra("type", type);
        }
        // Both fields are compared as constant.equals(field), so a null vip or category_fid falls
        // through to the later branches instead of throwing.
        intent.putExtra("id", foodtype.id);
        ((FLActivity)list.mActivity).startActivity(intent);
    }
}
