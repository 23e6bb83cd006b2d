/*
 * Gson type token that captures ArrayList<FoodMenu>, so a JSON array can be parsed with its full
 * generic type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.FoodMenu;

import java.util.ArrayList;

final class FoodMenuListTypeToken extends
		TypeToken<ArrayList<FoodMenu>> {

	FoodMenuListTypeToken(FoodMenuListCallBack foodmenulistcallback) {
		super();
		callBack = foodmenulistcallback;
	}

	final FoodMenuListCallBack callBack;
}
