/*
 * Opens Point2ViewActivity for a tapped favourite item and passes its good_id as the "id" extra.
 * The item is fixed when the listener is created, so each row needs its own instance.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.list.FavGoodsList2;
import com.zallenor.app.point2.Point2ViewActivity;
import com.zallenor.app.type.FavGoodsType2;

public final class FavGoodsList2ItemClickListener implements View.OnClickListener {
	final FavGoodsList2 favGoodsList2;
	private final FavGoodsType2.FavGoods2 goods;
	
	public FavGoodsList2ItemClickListener (FavGoodsList2 favGoodsList2, FavGoodsType2.FavGoods2 goods) {
		this.favGoodsList2 = favGoodsList2;
		this.goods = goods;
	}
	
	public final void onClick(View paramView) {
		Intent intent = new Intent();
		intent.setClass(favGoodsList2.mActivity, Point2ViewActivity.class);
		intent.putExtra("id", goods.good_id);
        favGoodsList2.mActivity.startActivity(intent);
	}
}
