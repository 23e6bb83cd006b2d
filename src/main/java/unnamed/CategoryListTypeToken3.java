/*
 * Subclassing TypeToken lets Gson read the type ArrayList<CategoryType> at runtime, which
 * PointSearchCategoryCallBack needs to parse a JSON array into category objects.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.CategoryType;

import java.util.ArrayList;

final class CategoryListTypeToken3 extends TypeToken<ArrayList<CategoryType>> {
	final PointSearchCategoryCallBack owner;

	CategoryListTypeToken3(final PointSearchCategoryCallBack callBack) {
		this.owner = callBack;
	}
}
