/*
 * Opens OtherShopViewActivity for one favourited product. It passes the product id, the shop name,
 * and an integer type that it derives from the goods' type code.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.list.FavGoodsList;
import com.zallenor.app.other.OtherShopViewActivity;
import com.zallenor.app.type.FavGoodsType;

public final class FavGoodsItemClickListener implements View.OnClickListener {
	final FavGoodsList favGoodsList;
	private final FavGoodsType.FavGoods goods;
	
	public FavGoodsItemClickListener (FavGoodsList favGoodsList, FavGoodsType.FavGoods goods) {
		this.favGoodsList = favGoodsList;
		this.goods = goods;
	}
	
	public final void onClick(View paramView) {

		Intent intent = new Intent();
		intent.setClass(favGoodsList.mActivity, OtherShopViewActivity.class);
		intent.putExtra("id", goods.product_id);
		
		// goods.type maps to the type extra as 24→2, 1→3, 17→4, 18→5, 20→7, 23→6 and 21→8, and any
		// other code sends 0; for instance, a code of 20 sends 7.
		int type = 0;
		if(goods.type == 24){
			type = 2;
		}else if (goods.type == 1){
			type = 3;
		}else if (goods.type == 17){
			type = 4;
		}else if (goods.type == 18){
			type = 5;
		}else if (goods.type == 20){
			type = 7;
		}else if (goods.type == 23){
			type = 6;
		}else if (goods.type == 21){
			type = 8;
		}
		
		intent.putExtra("type", type);
        intent.putExtra("s_name", goods.shop_name);
		favGoodsList.mActivity.startActivity(intent);
	}
}
