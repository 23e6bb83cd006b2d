/*
 * Captures the generic type ArrayList<CategoryType> so Gson can turn a JSON array into a typed
 * category list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.CategoryType;

import java.util.ArrayList;

final class CategoryListTypeToken
		extends
			TypeToken<ArrayList<CategoryType>> {

	final CategoryListCallBack callBack;

	CategoryListTypeToken(CategoryListCallBack callBack) {
		this.callBack = callBack;
	}
}
