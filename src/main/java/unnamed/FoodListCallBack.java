/*
 * Applies a food page to a FoodList. Action types 1 and 2 clear both lists before appending, and 3
 * only appends. When a search keyword is set, an empty page shows the search-empty view and a
 * non-empty page hides it. Paging continues when at least mPerpage items arrive. Failure shows the
 * response text and ends the request without a retry tip.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.FoodList;
import com.zallenor.app.type.FoodListType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

public final class FoodListCallBack extends CallBack {
	final FoodList foodList;
	
	public FoodListCallBack(FoodList foodList) {
		this.foodList = foodList;
	}
	
	@Override
	public final void onSuccess(String response) {
		
		Gson gson = new Gson();
		ArrayList items = null;
		try {
			FoodListType foodListType = gson.fromJson(response,FoodListType.class);
			// A JSON null response yields a null foodListType and leaves items null.
			items = foodListType != null ? foodListType.items : null;
			
		} catch (JsonSyntaxException e) {
				e.printStackTrace();
		}
		switch(foodList.actionType){
			case 1:
			case 2:
					foodList.mLVIsList.clear();
					foodList.mDataList.clear();
					// fall through: append the new page after clearing
				case 3:
					if(items != null){
						// Without a search keyword, an empty page simply adds nothing and shows no
						// empty view.
						if (items.size()==0) {
							if (FoodList.getSearchKeyword(foodList)!=null && FoodList.getSearchKeyword(foodList).length()>0) {
								foodList.showSearchEmpty();
							}
						}else{
						if (FoodList.getSearchKeyword(foodList)!=null && FoodList.getSearchKeyword(foodList).length()>0) {
							foodList.DisSearchEmpty();
						}
							// Items are added one by one in response order, after any earlier
							// pages.
							for(int i=0; i<items.size(); i++){
								foodList.mDataList.add(items.get(i));
							}
						}
					}
				default:
					break;
		}
		// Example: with mPerpage 20, a page of 20 items keeps paging on, while an empty or failed
		// parse turns it off.
		if (items != null && items.size() >= foodList.mPerpage) {
			foodList.setMorePage(true);
		} else {
			foodList.setMorePage(false);
		}

		foodList.setFinish();
		((FLActivity)foodList.mActivity).dismissLoadingLayout();
	}
	
	@Override
	public final void onFailure(String response) {
		// Unlike the success path, failure leaves mDataList as it was.
		foodList.showMessage(response);
		foodList.setFinish();
		((FLActivity)foodList.mActivity).dismissLoadingLayout();
	
	}

}
