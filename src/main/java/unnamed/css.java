package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.FoodViewActivity;
import com.zallenor.app.list.TabNearList;
import com.zallenor.app.other.OtherViewActivity;
import com.zallenor.app.other.View2Activity;
import com.zallenor.app.type.FoodListType.Foodtype;
import com.zallenor.app.widget.FLActivity;

/**
 * Opens the shop of a row: plain shops (vip "0") on the map page, restaurants (category "3") on
 * the food page, the others on the shop page with their order type.
 */
public final class css implements View.OnClickListener {
	final TabNearList list;
	private final Foodtype food;

	public css(TabNearList list, Foodtype food) {
		this.list = list;
		this.food = food;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		if ("0".equals(food.vip)) {
			intent.setClass(list.mActivity, View2Activity.class);
		} else if ("3".equals(food.category_fid)) {
			intent.setClass(list.mActivity, FoodViewActivity.class);
		} else {
			intent.setClass(list.mActivity, OtherViewActivity.class);
			// 分类对应的订单类型 2 美容 3 KTV 4 鲜花 5 蛋糕 6 婚纱摄影 7 电影 8 足浴按摩
			int type = 0;
			if ("24".equals(food.category_fid)) {
				type = 2;
			} else if ("1".equals(food.category_fid)) {
				type = 3;
			} else if ("17".equals(food.category_fid)) {
				type = 4;
			} else if ("18".equals(food.category_fid)) {
				type = 5;
			} else if ("23".equals(food.category_fid)) {
				type = 6;
			} else if ("20".equals(food.category_fid)) {
				type = 7;
			} else if ("21".equals(food.category_fid)) {
				type = 8;
			}
			intent.putExtra("type", type);
		}
		intent.putExtra("id", food.id);
		((FLActivity) list.mActivity).startActivity(intent);
	}
}
