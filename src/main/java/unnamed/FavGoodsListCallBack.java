/*
 * Applies a favourite-goods page to a FavGoodsList. Parsed items replace goodsList, are appended
 * to mDataList and are passed to getGoodsData. Action types 1 and 2 clear both lists first, and 3
 * only appends. More pages are reported when the page is full. Failure shows the response text and
 * a retry tip handled by FavGoodsRetryListener.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.FavGoodsList;
import com.zallenor.app.type.FavGoodsType;
import com.zallenor.app.widget.FLActivity;

public final class FavGoodsListCallBack extends CallBack {
	final FavGoodsList favGoodsList;
	
	public FavGoodsListCallBack(FavGoodsList favGoodsList) {
		this.favGoodsList = favGoodsList;
	}
	
	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();
		try { 
			FavGoodsType favGoodsType = gson.fromJson(response,FavGoodsType.class);
			// A null parse result or a syntax error keeps the earlier goodsList, and the switch
			// below then works with it.
			if(favGoodsType != null){
				favGoodsList.goodsList = favGoodsType.items;
			}
		} catch (JsonSyntaxException e) {
				e.printStackTrace();
		}
		switch(favGoodsList.actionType){
		case 1:
		case 2:
				favGoodsList.mLVIsList.clear();
				favGoodsList.mDataList.clear();
				// fall through: append the new page after clearing
			case 3:
				if(favGoodsList.goodsList != null){
					favGoodsList.mDataList.addAll(favGoodsList.goodsList);
					favGoodsList.getGoodsData(favGoodsList.goodsList);
				}
			default:
				break;
		}
		if (favGoodsList.goodsList != null && favGoodsList.goodsList.size() >= favGoodsList.mPerpage) {
			favGoodsList.setMorePage(true);
		} else {
			favGoodsList.setMorePage(false);
		}
		favGoodsList.setFinish();
		((FLActivity)favGoodsList.mActivity).dismissLoadingLayout();
		
	}
	
	@Override
	public final void onFailure(String response) {
		favGoodsList.showMessage(response);
		((FLActivity)favGoodsList.mActivity).showTipsLayout("连接失败", "请检查您的网络是否可用", "重试", new FavGoodsRetryListener(this) );
	}
}
