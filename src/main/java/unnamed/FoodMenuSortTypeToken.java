/*
 * Captures the generic type ArrayList<TableSort> so Gson can read a JSON array into a list of
 * TableSort.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.TableSort;

import java.util.ArrayList;

final class FoodMenuSortTypeToken
		extends
			TypeToken<ArrayList<TableSort>> {

	final FoodMenuSortCallBack callBack;

	FoodMenuSortTypeToken(FoodMenuSortCallBack callBack) {
		this.callBack = callBack;
	}
}
