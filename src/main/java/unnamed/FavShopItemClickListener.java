package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.FoodViewActivity;
import com.zallenor.app.list.FavShopList;
import com.zallenor.app.other.OtherViewActivity;
import com.zallenor.app.type.FavShopType;
import com.zallenor.app.widget.FLActivity;

/**
 * Opens a shop's detail screen: category "3" goes to the food screen, any other category to the
 * general screen with a type.
 */
public final class FavShopItemClickListener implements View.OnClickListener {
	final FavShopList favShopList;
	private final FavShopType.FavShop shop;
	
	public FavShopItemClickListener (FavShopList favShopList, FavShopType.FavShop shop) {
		this.favShopList = favShopList;
		this.shop = shop;
	}
	
	public final void onClick(View view) {
		  Intent intent = new Intent();
		  // category_fid must be non-null, or equals throws.
		  if(shop.category_fid.equals("3")){
				intent.setClass(favShopList.mContext, FoodViewActivity.class);
			}else{
				intent.setClass(favShopList.mActivity, OtherViewActivity.class);
				// Maps the category code to a page type, e.g. "21" becomes 8; unlisted codes send
				// 0.
				int type = 0;
				if(shop.category_fid.equals("24")){
					type = 2;
				}else if (shop.category_fid.equals("1")){
					type = 3;
				}else if (shop.category_fid.equals("17")){
					type = 4;
				}else if (shop.category_fid.equals("18")){
					type = 5;
				}else if (shop.category_fid.equals("20")){
					type = 7;
				}else if (shop.category_fid.equals("23")){
					type = 6;
				}else if (shop.category_fid.equals("21")){
					type = 8;
				}
				intent.putExtra("type", type);
			}
			intent.putExtra("id", shop.shop_id);
		  ((FLActivity)favShopList.mActivity).startActivity(intent);
	}
}
