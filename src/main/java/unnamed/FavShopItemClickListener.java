/*
 * Opens the detail screen for a favourited shop. A category_fid of "3" goes to FoodViewActivity,
 * and any other value goes to OtherViewActivity with a type extra derived from the same field.
 * Both paths pass shop_id as the "id" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.FoodViewActivity;
import com.zallenor.app.list.FavShopList;
import com.zallenor.app.other.OtherViewActivity;
import com.zallenor.app.type.FavShopType;
import com.zallenor.app.widget.FLActivity;

public final class FavShopItemClickListener implements View.OnClickListener {
	final FavShopList favShopList;
	private final FavShopType.FavShop shop;
	
	public FavShopItemClickListener (FavShopList favShopList, FavShopType.FavShop shop) {
		this.favShopList = favShopList;
		this.shop = shop;
	}
	
	public final void onClick(View view) {
		  Intent intent = new Intent();
		  // A missing category_fid counts as none of the listed categories.
		  if("3".equals(shop.category_fid)){
				intent.setClass(favShopList.mContext, FoodViewActivity.class);
			}else{
				intent.setClass(favShopList.mActivity, OtherViewActivity.class);
				// category_fid maps to the type extra as "24"→2, "1"→3, "17"→4, "18"→5, "20"→7,
				// "23"→6 and "21"→8, and anything else sends 0; for example, "18" sends 5.
				int type = 0;
				if("24".equals(shop.category_fid)){
					type = 2;
				}else if ("1".equals(shop.category_fid)){
					type = 3;
				}else if ("17".equals(shop.category_fid)){
					type = 4;
				}else if ("18".equals(shop.category_fid)){
					type = 5;
				}else if ("20".equals(shop.category_fid)){
					type = 7;
				}else if ("23".equals(shop.category_fid)){
					type = 6;
				}else if ("21".equals(shop.category_fid)){
					type = 8;
				}
				intent.putExtra("type", type);
			}
			intent.putExtra("id", shop.shop_id);
		  ((FLActivity)favShopList.mActivity).startActivity(intent);
	}
}
