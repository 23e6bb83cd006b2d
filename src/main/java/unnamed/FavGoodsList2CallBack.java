/*
 * Applies a favourite-goods page to a FavGoodsList2. Parsed items are stored in goodsList, then
 * appended to mDataList and passed to getGoodsData2. Action types 1 and 2 clear both lists first,
 * and 3 only appends. The list reports more pages when at least mPerpage items arrive. Failure
 * shows the response as a message plus a retry tip served by FavGoodsList2RetryListener.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.FavGoodsList2;
import com.zallenor.app.type.FavGoodsType2;
import com.zallenor.app.widget.FLActivity;

public final class FavGoodsList2CallBack extends CallBack {
	final FavGoodsList2 favGoodsList2;
	
	public FavGoodsList2CallBack(FavGoodsList2 favGoodsList2) {
		this.favGoodsList2 = favGoodsList2;
	}
	
	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();
		try { 
			FavGoodsType2 favGoodsType2 = gson.fromJson(response,FavGoodsType2.class);
			// goodsList is replaced only when parsing yields an object; otherwise the earlier
			// value stays and is what the switch below uses.
			if(favGoodsType2 != null){
				favGoodsList2.goodsList = favGoodsType2.items;
			}
			
		} catch (JsonSyntaxException e) {
				e.printStackTrace();
		}
		switch(favGoodsList2.actionType){
		case 1:
		case 2:
			favGoodsList2.mLVIsList.clear();
				favGoodsList2.mDataList.clear();
				// fall through: append the new page after clearing
			case 3:
				if(favGoodsList2.goodsList != null){
					favGoodsList2.mDataList.addAll(favGoodsList2.goodsList);
					favGoodsList2.getGoodsData2(favGoodsList2.goodsList);
				}
			default:
				break;
		}
		if (favGoodsList2.goodsList != null && favGoodsList2.goodsList.size() >= favGoodsList2.mPerpage) {
			favGoodsList2.setMorePage(true);
		} else {
			favGoodsList2.setMorePage(false);
		}
		favGoodsList2.setFinish();
		((FLActivity)favGoodsList2.mActivity).dismissLoadingLayout();
		
	}
	
	@Override
	public final void onFailure(String response) {
		favGoodsList2.showMessage(response);
		((FLActivity)favGoodsList2.mActivity).showTipsLayout("连接失败", "请检查您的网络是否可用", "重试", new FavGoodsList2RetryListener(this) );
	}
}
