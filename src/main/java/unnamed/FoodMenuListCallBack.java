/*
 * Handles the network reply for a FoodMenuList. The JSON is parsed into a list of FoodMenu and
 * stored in the list's menus field, then merged into mDataList according to actionType. The list's
 * page flag is set and the load is finished. On failure the list is emptied and a tips layout is
 * shown whose button retries through FoodMenuListRetryClick.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.FoodMenuList;
import com.zallenor.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class FoodMenuListCallBack extends CallBack {

	public FoodMenuListCallBack(FoodMenuList foodmenulist) {
		super();
		list = foodmenulist;
	}

	@Override
	public final void onSuccess(String s) {
		Gson gson = new Gson();
		Type type = (new FoodMenuListTypeToken(this)).getType();
		try {
			// On malformed JSON the assignment never happens, so menus keeps its previous value.
			list.menus = gson.fromJson(s, type);
		} catch (JsonSyntaxException jsonsyntaxexception) {
			jsonsyntaxexception.printStackTrace();
		}
		// Action types 1 and 2 replace the shown data and 3 appends to it; any other value leaves
		// mDataList untouched.
		switch (list.actionType) {
		case 1:
		case 2:
			list.mLVIsList.clear();
			list.mDataList.clear();
			// fall through

		case 3:
			if (list.menus != null) {
				list.mDataList.addAll(list.menus);
			}
			break;
		}
		// A full page means another may exist: with mPerpage 20, 20 menus enable paging and 19
		// disable it.
		if (list.menus != null && list.menus.size() >= list.mPerpage) {
			list.setMorePage(true);
		} else {
			list.setMorePage(false);
		}
		list.setFinish();
		((FLActivity) list.mActivity).dismissLoadingLayout();
		return;
	}

	@Override
	public final void onFailure(String s) {
		list.mLVIsList.clear();
		list.mDataList.clear();
		list.setFinish();
		((FLActivity) list.mActivity).dismissLoadingLayout();
		((FLActivity) list.mActivity)
				.showTipsLayout("连接失败", "请检查您的网络是否可用", "重试",
						new FoodMenuListRetryClick(this));
	}

	final FoodMenuList list;
}
