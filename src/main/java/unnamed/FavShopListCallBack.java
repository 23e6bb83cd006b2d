/*
 * Applies a favourite-shops page to a FavShopList. Parsed items replace shops and take on check
 * flags from checkedShops. They are then appended to mDataList and passed to getData. Action types
 * 1 and 2 clear both lists first, and 3 only appends. More pages are reported when the page is
 * full. Failure shows the response text and a retry tip handled by FavShopRetryListener.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.FavShopList;
import com.zallenor.app.type.FavShopType;
import com.zallenor.app.widget.FLActivity;

public final class FavShopListCallBack extends CallBack {
	final FavShopList favShopList;
	
	public FavShopListCallBack(FavShopList favShopList) {
		this.favShopList = favShopList;
	}
	
	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();
		try { 
			FavShopType favShopType = gson.fromJson(response,FavShopType.class);
			// shops is replaced only when parsing yields an object; otherwise the earlier value
			// stays in place.
			if(favShopType != null){
				favShopList.shops = favShopType.items;
			}
		} catch (JsonSyntaxException e) {
				e.printStackTrace();
		}
		switch(favShopList.actionType){
		case 1:
		case 2:
				favShopList.mLVIsList.clear();
				favShopList.mDataList.clear();
				// fall through: append the new page after clearing
			case 3:
				if(favShopList.shops != null){
					// carry over the check state of previously checked shops by position
					if (favShopList.checkedShops!=null) {
					// Copies check flags by index, only for positions the new page holds.
					for (int i=0; i<favShopList.checkedShops.size() && i<favShopList.shops.size(); i++) {
						// Example: if checkedShops has 5 entries with entry 1 checked and 3 shops
						// arrive, shop 1 is marked checked and entries 3 and 4 are ignored; flags
						// are only set here, never cleared.
						if(favShopList.checkedShops.get(i).check){
							favShopList.shops.get(i).check = true;
						}
					}
					}
					favShopList.mDataList.addAll(favShopList.shops);
					favShopList.getData(favShopList.shops);
				}
			default:
				break;
		}
		// With mPerpage 10, a page of exactly 10 shops keeps paging on.
		if (favShopList.shops != null && favShopList.shops.size() >= favShopList.mPerpage) {
			favShopList.setMorePage(true);
		} else {
			favShopList.setMorePage(false);
		}
		favShopList.setFinish();
		((FLActivity)favShopList.mActivity).dismissLoadingLayout();
		
	}
	
	@Override
	public final void onFailure(String response) {
		favShopList.showMessage(response);
		((FLActivity)favShopList.mActivity).showTipsLayout("连接失败", "请检查您的网络是否可用", "重试", new FavShopRetryListener(this) );
	}
}
