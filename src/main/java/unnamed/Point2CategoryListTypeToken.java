/*
 * Gson type token whose generic superclass carries ArrayList<CategoryType>, so a JSON array parses
 * into that list type. It also holds the Point2CategoryCallBack it was made for.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.CategoryType;

import java.util.ArrayList;

/**
 * Captures ArrayList<CategoryType> for Gson, since the erased class would lose the element type.
 */
final class Point2CategoryListTypeToken extends TypeToken<ArrayList<CategoryType>> {

	final Point2CategoryCallBack callBack;

	Point2CategoryListTypeToken(Point2CategoryCallBack callBack) {
		this.callBack = callBack;
	}
}
