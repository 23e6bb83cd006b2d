/*
 * Gson TypeToken subclass holding ArrayList<CategoryType>, used by the sort screen's top-level
 * category callback.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.CategoryType;

import java.util.ArrayList;

final class PointSortCategoryTypeToken extends TypeToken<ArrayList<CategoryType>> {

    final PointSortCategoryCallBack owner;

    PointSortCategoryTypeToken(PointSortCategoryCallBack owner) {
        this.owner = owner;
    }
}
